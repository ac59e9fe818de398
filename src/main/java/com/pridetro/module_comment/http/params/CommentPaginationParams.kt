/*
 * Holds the parameters of a paginated comment query as immutable values: a filter Condition, a
 * list of OrderBy entries, a Page and a user id. The types only nest one another and have no
 * behaviour. Every property is a nullable val that defaults to null, so callers can pass only the
 * fields they set, by name. None of these are data classes, so == compares identity, not field
 * values.
 */
package com.pridetro.module_comment.http.params

class CommentPaginationParams(
    val condition: Condition? = null,
    val orderBys: List<OrderBy?>? = null,
    val page: Page? = null,
    val userId: Long? = null
) {
    /**
     * Declares the same 22 properties, with the same names and types, as Page.Record. The two
     * classes are unrelated, so a change to one does not carry over to the other.
     */
    class Condition(
        val commentId: Int? = null,
        val comments: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val likes: Int? = null,
        val name: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val replyId: Int? = null,
        val result: Int? = null,
        val score: Int? = null,
        val shares: Int? = null,
        val status: Int? = null,
        val transfers: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val watches: Int? = null
    )

    /**
     * Here asc is an Int, while Page.Order gives direction as a Boolean. The orderBys list itself
     * may be null, and so may any of its entries.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Sorting can be given as column-name lists (asc, ascs, desc, descs) or as orders. Nothing
     * here checks that these agree.
     */
    class Page(
        val asc: List<String?>? = null,
        val ascs: List<String?>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String?>? = null,
        val descs: List<String?>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order?>? = null,
        val pages: Int? = null,
        val records: List<Record?>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Element type of records.
         */
        class Record(
            val commentId: Int? = null,
            val comments: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val likes: Int? = null,
            val name: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val replyId: Int? = null,
            val result: Int? = null,
            val score: Int? = null,
            val shares: Int? = null,
            val status: Int? = null,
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
