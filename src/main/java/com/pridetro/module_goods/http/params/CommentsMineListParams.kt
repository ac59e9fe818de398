/*
 * Holds the request parameters for listing comments as nested plain classes with no logic. Every
 * property is nullable and defaults to null, so a caller sets only the fields it needs by named
 * arguments and leaves the rest null.
 */
package com.pridetro.module_goods.http.params

/**
 * Only condition and page are var, so those two can be replaced after construction. Every other
 * property is fixed once the object is built.
 */
class CommentsMineListParams(
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    val userId: Long? = null
) {
    /**
     * Filter values for a single comment. Its property list matches Page.Record field for field,
     * but the two are separate types with no conversion between them.
     */
    class Condition(
        val commentId: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val name: String? = null,
        val notes: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val replies: Int? = null,
        val replyId: Int? = null,
        val result: Int? = null,
        val score: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * One sort entry. Here asc is an Int, while in Page.Order it is a Boolean, so values cannot be
     * copied between the two types directly.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Paging settings such as current and size sit beside fields like records, total and pages.
     * All stay null unless set, and nothing here checks that they agree with each other.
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
         * Column-based sort entry held in Page.orders, separate from the outer OrderBy.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Carries the same fields as Condition, one instance per item in Page.records.
         */
        class Record(
            val commentId: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val name: String? = null,
            val notes: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val replies: Int? = null,
            val replyId: Int? = null,
            val result: Int? = null,
            val score: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
