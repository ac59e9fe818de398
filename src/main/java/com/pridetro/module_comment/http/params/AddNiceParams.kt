/*
 * Request body for a paged query, made of a filter Condition, a list of OrderBy sorts, a Page
 * descriptor and the requesting userId. All nested classes use nullable constructor defaults, so
 * any part can be left out. Only userId is a var, so it can be filled in after the rest is built.
 */
package com.pridetro.module_comment.http.params

class AddNiceParams(
    val condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    var userId: Long? = null
) {
    /**
     * Has the same fields and types as Page.Record.
     */
    class Condition(
        val authorId: Int? = null,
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

    /**
     * asc is an Int here, unlike the Boolean asc in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Carries paging numbers (current, size, total, pages), sort column lists and records, and any
     * entry inside those lists may itself be null.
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
         * Has the same shape as Condition but is a separate type nested under Page.
         */
        class Record(
            val authorId: Int? = null,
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
