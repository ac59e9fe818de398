/*
 * Groups the values of an image goods search into one nested object tree in which every property
 * is nullable and defaults to null, so callers name only the fields they need. Condition, OrderBy
 * and Page hang off the outer class, and Page holds its own Order and Record lists.
 */
package com.pridetro.module_goods.http.params

/**
 * A plain class, not a data class, so it has no generated equals, copy or toString; only
 * condition, page, search and userId are var and can change after construction.
 */
class ImgSearchGoodsParams (
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy?>? = null,
    //页码
    var page: Page? = null,
    //关键词
    var search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    //用户ID
    var userId: Long? = null,
) {

    /**
     * Has the same eleven fields as Page.Record, yet the two are separate types.
     */
    class Condition(
        val createTime: String? = null,
        val id: Int? = null,
        val key: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val times: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )


    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )


    /**
     * Every field is val, so a Page is fixed once built.
     */
    class Page(
        val asc: List<String>? = null,
        val ascs: List<String>? = null,
        val countId: String? = null,
        val current: Int? =null,
        val desc: List<String>? = null,
        val descs: List<String>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order>? = null,
        val pages: Int? = null,
        val records: List<Record>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {

        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )


        class Record(
            val createTime: String? = null,
            val id: Int? = null,
            val key: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val times: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
