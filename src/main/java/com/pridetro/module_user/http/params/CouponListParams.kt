/*
 * Holds the parameters of a coupon list query as plain nested classes with no logic: a top-level
 * filter, an ordering list and a paging block. Every property is nullable and defaults to null, so
 * callers set only the fields they need.
 */
package com.pridetro.module_user.http.params

/**
 * Only condition, page and userId are var, so they can be reassigned after construction; the other
 * properties are fixed once the object is built.
 */
class CouponListParams(
    val compareName: String? = null,
    var condition: Condition? = null,
    val end: String? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val start: String? = null,
    var userId: Long? = null,
) {

    /**
     * This asc is an Int, unlike Page.Order.asc, which is a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null,
    )

    /**
     * Declares exactly the same property names and types as Page.Record, so a record's values can
     * be copied into a condition field by field.
     */
    class Condition(
        val amount: Int? = null,
        val couponId: Int? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val groupId: Int? = null,
        val id: Int? = null,
        val limitPrice: Int? = null,
        val note: String? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val startTime: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
    )

    /**
     * Besides current and size, it also declares total, pages and records, so the same shape can
     * carry counts and rows as well as the request.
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
        val total: Int? = null,
    ) {

        /**
         * Pairs a column name with a Boolean direction flag; either may be null.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null,
        )

        /**
         * Mirrors Condition field for field, including the Long types of shopId and userId.
         */
        class Record(
            val amount: Int? = null,
            val couponId: Int? = null,
            val createTime: String? = null,
            val endTime: String? = null,
            val groupId: Int? = null,
            val id: Int? = null,
            val limitPrice: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
        )
    }
}
