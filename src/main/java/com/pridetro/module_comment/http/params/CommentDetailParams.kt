/*
 * Holds the parameters for a comment detail query as plain nested classes. The top-level object
 * carries a filter Condition, a list of OrderBy entries, a Page block and search, tag and user
 * fields. Every property is nullable and defaults to null, so a caller fills in only the parts it
 * needs and leaves the rest unset. None of the classes has methods; they only carry values.
 */
package com.pridetro.module_comment.http.params

/**
 * condition, type and userId are var, so they can be set after construction; orderBys, page,
 * search and tagId are fixed once the object is built.
 */
class CommentDetailParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    val search: String? = null,
    val tagId: Int? = null,
    var type: String? = null,
    var userId: Long? = null
) {
    /**
     * Condition has the same field names and types as Page.Record, so a filter is written in
     * record terms; any field left null is simply unset.
     */
    class Condition(
        val comments: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val icon: String? = null,
        val id: Int? = null,
        val likes: Int? = null,
        val name: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val shares: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val topEndTime: String? = null,
        val topStartTime: String? = null,
        val topTimes: Int? = null,
        val transfers: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val watches: Int? = null
    )

    /**
     * Here asc is an Int, while Page.Order expresses the same idea as a Boolean, so the two sort
     * shapes are not interchangeable.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Page mixes paging inputs such as current and size with result-shaped fields such as records,
     * total and pages, and all of them are optional.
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

        // Record mirrors Condition field for field, including userId as Long while id is Int.
        class Record(
            val comments: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val icon: String? = null,
            val id: Int? = null,
            val likes: Int? = null,
            val name: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val shares: Int? = null,
            val status: Int? = null,
            val top: Int? = null,
            val topEndTime: String? = null,
            val topStartTime: String? = null,
            val topTimes: Int? = null,
            val transfers: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val watches: Int? = null
        )
    }
}
