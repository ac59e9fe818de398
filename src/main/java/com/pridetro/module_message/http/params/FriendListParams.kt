/*
 * Request body for a friend list query. Every field is nullable and defaults to null, so callers
 * set only the filters they need. The nested Condition, OrderBy and Page classes shape the filter,
 * sort and paging parts.
 */
package com.pridetro.module_message.http.params

class FriendListParams(
    val aid: Int? = null,
    val condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy?>? = null,
    var page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    val userId: Int? = null
) {
    /**
     * Has exactly the same fields and types as Page.Record.
     */
    class Condition(
        val createTime: String? = null,
        val followId: Int? = null,
        val id: Int? = null,
        val regFans: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Int? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * asc is an Int here, unlike Page.Order.asc, which is a Boolean. The sort column is named by
     * the orderBy string.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Holds request-side paging fields such as current and size alongside result-side ones such as
     * total, pages and records, all optional.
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
        class Record(
            val createTime: String? = null,
            val followId: Int? = null,
            val id: Int? = null,
            val regFans: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Int? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
