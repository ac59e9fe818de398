/*
 * Models a nested query shape: top-level filter values plus a Condition, a list of OrderBy entries
 * and a Page. Every property is nullable and defaults to null, so callers set any subset by name.
 * At the top level only condition, orderBys, page, type and userId are var and can change after
 * creation.
 */
package com.pridetro.module_goods.http.params

/**
 * 用户足迹
 */
class UserFootprintParams(
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    var type: String? = null,
    var userId: Long? = null,
){
    /**
     * Among these filter values, userId is the only var property, so it alone can be reassigned
     * after construction.
     */
    class Condition(
        val createTime: String? = null,
        val id: Int? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        var userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * One sort entry; asc here is an Int, while the asc in Page.Order is a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Groups paging fields with lists of Order and Record; every property is val, so a Page is
     * fixed once built.
     */
    class Page(
        val asc: List<String>? = null,
        val ascs: List<String>? = null,
        val countId: String? = null,
        val current: Int? = null,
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

        /**
         * Has the same fields as Condition, but userId here is val, so it cannot be reassigned.
         */
        class Record(
            val createTime: String? = null,
            val id: Int? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }


}
