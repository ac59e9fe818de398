/*
 * Holds the parameters of a comments list request as plain nested classes with no behaviour of
 * their own. Every property is nullable and defaults to null, so a caller passes only what it
 * needs by named arguments. The top-level properties are var and can be changed after
 * construction, while those of the nested classes are val and fixed once built.
 */
package com.pridetro.module_goods.http.params

/**
 * The filter, ordering, paging and user id are independent of each other, and any of them may be
 * left null.
 */
class CommentsListParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var userId: Long? = null
) {
    /**
     * Filter fields for comments; flag-like values such as hasImg and visible are typed Int, not
     * Boolean.
     */
    class Condition(
        val commentId: Int? = null,
        val comments: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val hasImg: Int? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val likes: Int? = null,
        val name: String? = null,
        val remark: String? = null,
        val replyId: Int? = null,
        val result: Int? = null,
        val shares: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val watches: Int? = null
    )

    /**
     * The sort direction here is an Int, unlike Page.Order, where it is a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Carries the current position and size together with totals, a page count and a records list,
     * all optional.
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
        /**
         * One column with a Boolean direction; it appears only as an element of Page.orders.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Holds the same fields as Condition except hasFile.
         */
        class Record(
            val commentId: Int? = null,
            val comments: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val hasImg: Int? = null,
            val id: Int? = null,
            val likes: Int? = null,
            val name: String? = null,
            val remark: String? = null,
            val replyId: Int? = null,
            val result: Int? = null,
            val shares: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val watches: Int? = null
        )
    }
}
