/*
 * Plain data holders for a comment-list query: a filter condition, sort entries, paging state and
 * a user id. Every property is nullable and defaults to null, so a caller can build one with only
 * the fields it needs. Only the top-level fields and Condition.userId are mutable.
 */
package com.pridetro.module_comment.http.params

/**
 * Nothing links userId here to condition.userId, so each must be set on its own if both are
 * wanted.
 */
class PublishCommentListParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var userId: Long? = null
) {
    /**
     * The fields match Page.Record one for one. userId is a Long, while the other ids are Int.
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
        var userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * asc is an Int here, unlike the Boolean asc in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Holds paging numbers, ordering lists and a records list. The code sets none beyond null and
     * ties none to another.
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
         * A nullable Boolean gives the direction for one named column.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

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
