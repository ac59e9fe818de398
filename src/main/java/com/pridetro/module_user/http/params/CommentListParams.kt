/*
 * Holds nested values for a comment list query with no logic of its own: filter fields in
 * Condition, sorting in OrderBy, and paging in Page, plus loose search, type, user, tag and fans
 * fields. Every property defaults to null, so a caller sets only the fields it needs.
 */
package com.pridetro.module_user.http.params

/**
 * Only orderBys is fixed after construction; the other top-level fields are var and can be changed
 * on an existing instance. As a plain class, not a data class, it has no generated equals,
 * hashCode or copy.
 */
class CommentListParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var type: String? = null,
    var userId: Long? = null,
    var tagId: Int? = null,
    var subType: Int? = null,
    var fans: Int? = null,
) {
    /**
     * Filter values; as at the top level, id is an Int while userId is a Long.
     */
    class Condition(
        val content: String? = null,
        val createTime: String? = null,
        val icon: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val topEndTime: String? = null,
        val topStartTime: String? = null,
        val topTimes: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Here asc is an Int flag, unlike the Boolean asc in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Groups paging counts, several sort lists and a records list in one object, all nullable.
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
         * Pairs a column name with a Boolean direction flag.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Has the same field names and types as Condition.
         */
        class Record(
            val content: String? = null,
            val createTime: String? = null,
            val icon: String? = null,
            val id: Int? = null,
            val name: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val top: Int? = null,
            val topEndTime: String? = null,
            val topStartTime: String? = null,
            val topTimes: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
