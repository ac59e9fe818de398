/*
 * Groups values into one top-level object with nested Condition, OrderBy and Page types; Page in
 * turn holds lists of Order and Record. Every property is nullable and defaults to null, so a
 * caller can pass only the named arguments it needs and leave the rest out. No method here reads,
 * checks or changes the values; the classes only carry data. Only condition and Condition.userId
 * are var, so just those two can be set after the objects are built, while every other value is
 * fixed at construction.
 */
package com.pridetro.module_user.http.params

/**
 * These are plain classes, not data classes, so equals and hashCode compare identity and toString
 * lists no fields; two instances built with the same values are not equal.
 */
class OrderCountsListParams(
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    val userId: Long? = null
) {

    /**
     * Has the same properties as Page.Record plus empId, but there is no conversion between the
     * two; userId is the only var, so it can be assigned on an existing Condition.
     */
    class Condition(
        val actualPrice: Int? = null,
        val actualTickets: Int? = null,
        val address: String? = null,
        val addressId: Int? = null,
        val arbitration: Int? = null,
        val comments: Int? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val createTime: String? = null,
        val dealPrice: Int? = null,
        val discountPrice: Int? = null,
        val expressNo: String? = null,
        val expressType: Int? = null,
        val fare: Int? = null,
        val furtherReductions: Int? = null,
        val id: Int? = null,
        val mobile: String? = null,
        val note: String? = null,
        val payInNo: String? = null,
        val payType: String? = null,
        val postCode: String? = null,
        val receiver: String? = null,
        val refund: Int? = null,
        val refundNums: Int? = null,
        val refundResult: String? = null,
        val refundSum: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: String? = null,
        var userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val empId: Long? = null
    )

    /**
     * Here asc is an Int?, unlike the Boolean? asc in Page.Order, so the two sort types cannot
     * stand in for each other.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Each list property defaults to null rather than an empty list, so code that reads them must
     * handle null as well as an empty list.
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
        // Pairs a column name with a Boolean direction; either may be null when left unset.
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        // All properties are val, so a Record cannot change after it is built; it lacks the empId
        // that Condition has.
        class Record(
            val actualPrice: Int? = null,
            val actualTickets: Int? = null,
            val address: String? = null,
            val addressId: Int? = null,
            val arbitration: Int? = null,
            val comments: Int? = null,
            val content: String? = null,
            val costPoints: Int? = null,
            val createTime: String? = null,
            val dealPrice: Int? = null,
            val discountPrice: Int? = null,
            val expressNo: String? = null,
            val expressType: Int? = null,
            val fare: Int? = null,
            val furtherReductions: Int? = null,
            val id: Int? = null,
            val mobile: String? = null,
            val note: String? = null,
            val payInNo: String? = null,
            val payType: String? = null,
            val postCode: String? = null,
            val receiver: String? = null,
            val refund: Int? = null,
            val refundNums: Int? = null,
            val refundResult: String? = null,
            val refundSum: Int? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val shopName: String? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val unionNo: String? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
