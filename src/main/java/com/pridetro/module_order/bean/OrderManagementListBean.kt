/*
 * Describes a paged list of orders as plain data holders with no behavior. The outer class carries
 * paging counters and a list of records, and each record is one order with its own amounts and
 * address plus nested lists of coupons, line items and button controls. Every property is a
 * read-only nullable val defaulting to null, so any field left out when an instance is built stays
 * null and readers must handle null for each value.
 */
package com.pridetro.module_order.bean

import java.math.BigDecimal

/**
 * Paging wrapper where current, size, pages and total are independent Int? values; nothing here
 * checks that records holds size entries or that pages agrees with total and size.
 */
class OrderManagementListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {

    /**
     * One order entry whose money fields mix types: actualPrice, dealos, discos and fare are
     * BigDecimal while dealPrice, discountPrice and furtherReductions are Double, so combining
     * them needs an explicit conversion.
     */
    class Record(
        val actualPrice: BigDecimal? = null,//实付金额
        val actualTickets: Int? = null,
        val address: String? = null,
        val addressId: Int? = null,
        val buttonCtrl: List<ButtonCtrl>? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon>? = null,
        val createTime: Long? = null,//下单时间
        val dealPrice: Double? = null,//成交金额
        val dealos: BigDecimal? = null,
        val discos: BigDecimal? = null,
        val discountPrice: Double? = null,
        val fare: BigDecimal? = null,
        val furtherReductions: Double? = null,
        val id: Int? = null,
        val mobile: String? = null,
        val note: String? = null,
        val orders: List<Order>? = null,
        val payInNo: String? = null,
        val receiver: String? = null,
        val refund: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val shopName: String? = null, //店铺名字
        val status: Int? = null, //订单状态
        val tickets: Int? = null,
        val topTip: String? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val bottomTip: String? = null
    ) {

        /**
         * A coupon attached to a record; startTime and endTime are plain Long values with no check
         * that one comes before the other.
         */
        class Coupon(
            val amount: Double? = null,
            val couponId: Int? = null,
            val createTime: Long? = null,
            val endTime: Long? = null,
            val id: Int? = null,
            val limitPrice: Double? = null,
            val referId: Int? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * A line item inside a record; unlike Record, its actualPrice is a Double rather than a
         * BigDecimal.
         */
        class Order(
            val actualPrice: Double? = null,//实付金额
            val actualTickets: Int? = null,
            val costPoints: Int? = null,
            val createTime: Long? = null,//下单时间
            val dealPrice: Double? = null,//成交金额
            val discountPrice: Double? = null,
            val id: Int? = null,
            val nums: Int? = null,//数量
            val productId: Int? = null,
            val productName: String? = null,//商品名字
            val refund: Int? = null,
            val refundLadder: Int? = null,
            val refundSum: Double? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null, //规格名字
            val skuResult: Int? = null,
            val skuUrl: String? = null,
            val status: Int? = null,//订单状态
            val tickets: Int? = null,
            val type: Int? = null,
            val unionNo: String? = null,
            val unitPrice: Double? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * A named button toggle; because visible is Boolean?, null is a third state distinct from
         * false.
         */
        class ButtonCtrl(
            val name: String? = null,
            val visible: Boolean? = null
        )
    }
}
