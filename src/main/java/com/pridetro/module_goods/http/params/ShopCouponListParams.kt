/*
 * Holds the parameters of a shop coupon list query as nested plain classes with no behaviour of
 * their own. Every property is nullable and defaults to null, so a caller sets only the fields it
 * needs. condition, page and userId are var and can be filled in after construction, while the
 * rest are fixed once built.
 */
package com.pridetro.module_goods.http.params

/**
 * This is not a data class, so instances get no generated equals, hashCode, toString or copy.
 */
class ShopCouponListParams (
    val compareName: String? = null,
    var condition: Condition? = null,
    val end: String? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val start: String? = null,
    var userId: Long? = null
) {
    /**
     * These are the filter fields: the same properties as Page.Record plus endDateFlag, which
     * Record lacks.
     */
    class Condition(
        val activityId: Int? = null,
        val amount: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val groupId: Int? = null,
        val icon: String? = null,
        val id: Int? = null,
        val limitPrice: Int? = null,
        val name: String? = null,
        val nums: Int? = null,
        val overlay: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val startTime: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val endDateFlag: Int? = null
    )

    /**
     * asc is an Int here, whereas Page.Order gives the direction as a Boolean, so the two sort
     * forms need converting to move between them.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Paging inputs such as current and size sit beside result-like fields such as records, total
     * and pages.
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
         * Has the same properties as Condition except endDateFlag.
         */
        class Record(
            val activityId: Int? = null,
            val amount: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val endTime: String? = null,
            val groupId: Int? = null,
            val icon: String? = null,
            val id: Int? = null,
            val limitPrice: Int? = null,
            val name: String? = null,
            val nums: Int? = null,
            val overlay: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
