/*
 * Holds the request body for an order-management list query as a tree of plain mutable holders.
 * The outer class carries a filter condition, sort keys, paging state, a search string and a user
 * id, and the nested classes describe each of those. None of the classes has logic or validation.
 * Every property is a nullable var that defaults to null, so a caller can build an instance with
 * no arguments and set only the fields a query needs.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * All five parts are optional and independent; the list element types are nullable too, so
 * orderBys may hold null entries.
 */
class OrderManagementListParams(

    var condition: Condition? = null,
    var orderBys: List<OrderBy?>? = null,
    var page: Page? = null,
    var search: String? = null,
    var userId: Long? = null
) {

    /**
     * Filter fields for orders; any property left null stays unset on the object. Prices are
     * BigDecimal to keep exact decimal amounts, while fare and refundSum are plain Int, and
     * createTime and updateTime are free-form strings.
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
        var furtherReductions: Int? = null,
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
        var visible: Int? = null,
        var empId: Long? = null,
        var merchantUserId: Long? = null
    )

    /**
     * One sort key; asc is an Int here, unlike the Boolean in Page.Order, so this class fixes no
     * mapping of its values to a direction.
     */
    class OrderBy(
        var asc: Int? = null,
        var orderBy: String? = null
    )

    /**
     * Sorting can be given three separate ways here: asc/ascs, desc/descs and orders. Nothing in
     * this class keeps them consistent, nor ties current and size to pages or total.
     */
    class Page(
        var asc: List<String?>? = null,
        var ascs: List<String?>? = null,
        var countId: String? = null,
        var current: Int? = null,
        var desc: List<String?>? = null,
        var descs: List<String?>? = null,
        var hitCount: Boolean? = null,
        var maxLimit: Int? = null,
        var optimizeCountSql: Boolean? = null,
        var orders: List<Order?>? = null,
        var pages: Int? = null,
        var records: List<Record?>? = null,
        var searchCount: Boolean? = null,
        var size: Int? = null,
        var total: Int? = null
    ) {

        // Sort entry pairing a column name with a Boolean direction.
        class Order(
            var asc: Boolean? = null,
            var column: String? = null
        )

        // Same fields as Condition except empId and merchantUserId, with identical types.
        class Record(
            var actualPrice: BigDecimal? = null,
            var actualTickets: Int? = null,
            var address: String? = null,
            var addressId: Int? =null,
            var arbitration: Int? = null,
            var comments: Int? = null,
            var content: String? = null,
            var costPoints: Int? = null,
            var createTime: String? = null,
            var dealPrice: BigDecimal? = null,
            var discountPrice: BigDecimal? = null,
            var expressType: Int? = null,
            var fare: Int? = null,
            var furtherReductions: Int?= null,
            var id: Int?= null,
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
