/*
 * Groups optional filter, sort and paging values in nested plain classes whose properties all
 * default to null, so a caller sets only the ones it needs by name. Only page and userId are var,
 * so one instance can take a new page or user id after construction.
 */
package com.pridetro.module_user.http.params

/**
 * These are ordinary classes, not data classes, so no property-based equals, hashCode, copy or
 * toString is generated.
 */
class UserFollowsParams(
    val aid: Int? = null,
    val condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    var userId: Long? = null
) {
    /**
     * Condition and Record declare the same twelve properties with the same types, yet are
     * separate types with no shared parent.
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
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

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
         * Order pairs a column with a Boolean asc, while OrderBy above uses an Int asc.
         */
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
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
