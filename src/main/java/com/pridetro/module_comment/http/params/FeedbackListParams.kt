/*
 * Holds the parameters of a feedback list request as plain data: a filter condition, a list of
 * sort orders, paging settings and a user id. Every property is nullable with a null default, so a
 * caller sets only what it needs. No method here reads or checks these values; the classes only
 * carry them.
 */
package com.pridetro.module_comment.http.params

/**
 * condition, page and userId are var and can be replaced after construction, while orderBys is
 * fixed once built.
 */
class FeedbackListParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var userId: Long? = null
) {
    /**
     * Carries the same field names and types as Page.Record.
     */
    class Condition(
        val commentId: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val name: String? = null,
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
     * asc here is an Int, unlike the Boolean asc of Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Every paging field, current and size included, defaults to null; nothing here fills in a
     * page number or size.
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
         * Pairs a column name with a Boolean sort direction.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Repeats the fields of Condition, but the two are separate types with no shared parent.
         */
        class Record(
            val commentId: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val name: String? = null,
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
