/*
 * Holds the parameters of an order-list request as a tree of mutable objects with no behaviour of
 * their own. The top-level holder nests one Condition, a list of OrderBy entries and one Page, and
 * Page in turn nests lists of Order and Record. Every property is nullable and defaults to null,
 * so an instance can be built with no arguments and only the needed fields set. Nothing here
 * checks values or required fields.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so two instances with equal contents are not equal by
 * value and have no field-wise toString.
 */
class OrderListParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var userId: Long? = null
) {
    /**
     * Declares the same property names and types as Page.Record, so a change to one list does not
     * carry over to the other. Prices are BigDecimal, but fare and refundSum are Int, and
     * createTime and updateTime are strings with no enforced format.
     */
    class Condition(
        var actualPrice: BigDecimal? = null,
        var actualTickets: Int? = null,
        var address: String? = null,
        var addressId: Int? = null,
        var arbitration: Int? = null,
        var comments: Int? = null,
        var content: String? = null,
        var costPoints: Int? = null,
        var createTime: String? = null,
        var dealPrice: BigDecimal? = null,
        var discountPrice: BigDecimal? = null,
        var expressType: Int? = null,
        var fare: Int? = null,
        var id: Int? = null,
        var mobile: String? = null,
        var note: String? = null,
        var payInNo: String? = null,
        var payType: String? = null,
        var postCode: String? = null,
        var receiver: String? = null,
        var refund: Int? = null,
        var refundNums: Int? = null,
        var refundResult: String? = null,
        var refundSum: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopId: Long? = null,
        var shopName: String? = null,
        var status: Int? = null,
        var tickets: Int? = null,
        var type: Int? = null,
        var unionNo: String? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * asc is an Int here but a Boolean in Page.Order, so moving a value between the two forms
     * needs a conversion.
     */
    class OrderBy(
        var asc: Int? = null,
        var orderBy: String? = null
    )

    /**
     * asc and ascs, and desc and descs, are separate string lists with nothing linking them.
     * current, size, total and pages are unchecked, so zero or negative values pass through
     * unchanged.
     */
    class Page(
        var asc: List<String>? = null,
        var ascs: List<String>? = null,
        var countId: String? = null,
        var current: Int? = null,
        var desc: List<String>? = null,
        var descs: List<String>? = null,
        var hitCount: Boolean? = null,
        var maxLimit: Int? = null,
        var optimizeCountSql: Boolean? = null,
        var orders: List<Order>? = null,
        var pages: Int? = null,
        var records: List<Record>? = null,
        var searchCount: Boolean? = null,
        var size: Int? = null,
        var total: Int? = null
    ) {
        // Pairs a column name with a Boolean direction flag, and either may be null.
        class Order(
            var asc: Boolean? = null,
            var column: String? = null
        )

        // One element of Page.records. Its ids are Int except shopId and userId, which are Long
        // like the top-level userId.
        class Record(
            var actualPrice: BigDecimal? = null,
            var actualTickets: Int? = null,
            var address: String? = null,
            var addressId: Int? = null,
            var arbitration: Int? = null,
            var comments: Int? = null,
            var content: String? = null,
            var costPoints: Int? = null,
            var createTime: String? = null,
            var dealPrice: BigDecimal? = null,
            var discountPrice: BigDecimal? = null,
            var expressType: Int? = null,
            var fare: Int? = null,
            var id: Int? = null,
            var mobile: String? = null,
            var note: String? = null,
            var payInNo: String? = null,
            var payType: String? = null,
            var postCode: String? = null,
            var receiver: String? = null,
            var refund: Int? = null,
            var refundNums: Int? = null,
            var refundResult: String? = null,
            var refundSum: Int? = null,
            var remark: String? = null,
            var result: Int? = null,
            var shopId: Long? = null,
            var shopName: String? = null,
            var status: Int? = null,
            var tickets: Int? = null,
            var type: Int? = null,
            var unionNo: String? = null,
            var updateTime: String? = null,
            var userId: Long? = null,
            var version: Int? = null,
            var visible: Int? = null
        )
    }
}
