/*
 * Groups the parameters of a favorites-list query into plain nested holder classes with no logic
 * of their own. The outer class carries filters, sort entries and paging, and Page nests its own
 * sort columns and record rows. Every property is nullable and defaults to null, so a caller can
 * set only the fields it needs.
 */
package com.pridetro.module_user.http.params

/**
 * Only condition, page, type and userId are var, so those four can be set after construction; the
 * other properties are fixed once built.
 */
class UserFavoriteListParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String? = null,
    val tagId: Int? = null,
    var type: String? = null,
    var userId: Long? = null
) {
    /**
     * Has the same ten fields as Page.Record, each optional.
     */
    class Condition(
        val createTime: String? = null,
        val id: Int? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * asc is an Int here, while Page.Order declares asc as a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * The asc, ascs, desc and descs lists sit beside orders, and nothing here checks that they
     * agree.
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

        /**
         * Matches Condition field for field but is a separate type, so a value of one cannot be
         * passed where the other is expected.
         */
        class Record(
            val createTime: String? = null,
            val id: Int? = null,
            val referId: Int? = null,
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
