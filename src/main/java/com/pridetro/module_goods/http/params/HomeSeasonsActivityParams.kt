/*
 * Holds a nested set of parameters: a top-level object with a filter condition, a list of
 * orderings, a page description and a user id. Every property is nullable and defaults to null, so
 * a caller can fill in only the parts it needs. The types carry no behaviour. They are plain
 * classes, not data classes, so they get no generated equals, hashCode, toString or copy.
 */
package com.pridetro.module_goods.http.params

/**
 * Only condition and page are var, so they can be swapped after construction; orderBys and userId
 * stay fixed once built.
 */
class HomeSeasonsActivityParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val userId: Long? = null
) {
    /**
     * Condition has the same twenty properties, with the same types, as Page.Record.
     */
    class Condition(
        val content: String? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val hasCoupon: Int? = null,
        val icon: String? = null,
        val id: Int? = null,
        val img: String? = null,
        val name: String? = null,
        val nums: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val startTime: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val url: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Here asc is an Int, while Page.Order uses a Boolean for its field of the same name.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Page mixes position fields (current, size) with count and content fields (total, pages,
     * records), and any of them may be left null.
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

        class Record(
            val content: String? = null,
            val createTime: String? = null,
            val endTime: String? = null,
            val hasCoupon: Int? = null,
            val icon: String? = null,
            val id: Int? = null,
            val img: String? = null,
            val name: String? = null,
            val nums: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val shopId: Long? = null,
            val startTime: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val url: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
