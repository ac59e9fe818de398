/*
 * Holds one page of order data as read-only value holders: the outer class carries paging counters
 * and a list of Record, and each Record nests lists of ButtonCtrl, Coupon and Order. Every
 * property is nullable and defaults to null, so any instance can be built with no arguments and
 * any value left out stays null. Readers must therefore null-check each field, each list and each
 * list element. These are plain classes, not data classes, so instances with equal values are not
 * equal under == and toString shows no fields.
 */
package com.pridetro.common_pay.bean

import java.math.BigDecimal

/**
 * Here orders is List<Any?>, so its elements carry no type and must be cast before use, unlike the
 * typed Record.orders.
 */
class OrderListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record?>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Money fields such as actualPrice, dealPrice and fare are BigDecimal, which keeps decimal
     * amounts exact.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val actualTickets: Int? = null,
        val address: String? = null,
        val addressId: Int? = null,
        val buttonCtrl: List<ButtonCtrl?>? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon?>? = null,
        val createTime: Long? = null,
        val dealPrice: BigDecimal? = null,
        val dealos: BigDecimal? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val fare: BigDecimal? = null,
        val id: Int? = null,
        val mobile: String? = null,
        val note: String? = null,
        val orders: List<Order?>? = null,
        val payInNo: String? = null,
        val receiver: String? = null,
        val refund: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null,
        val tickets: Int? = null,
        val topTip: String? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        /**
         * A null visible is neither true nor false, so a check like visible == true treats it as
         * hidden.
         */
        class ButtonCtrl(
            val name: String? = null,
            val visible: Boolean? = null
        )

        /**
         * Coupon's amount and limitPrice are BigDecimal, matching Record's money fields.
         */
        class Coupon(
            val amount: BigDecimal? = null,
            val couponId: Int? = null,
            val createTime: Long? = null,
            val endTime: Long? = null,
            val id: Int? = null,
            val limitPrice: BigDecimal? = null,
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
         * actualPrice is BigDecimal, but dealPrice, discountPrice, refundSum and unitPrice are
         * Double, so combining them needs an explicit conversion, and a Double may not hold a
         * decimal amount exactly.
         */
        class Order(
            val actualPrice: BigDecimal? = null,
            val costPoints: Int? = null,
            val createTime: Long? = null,
            val dealPrice: Double? = null,
            val discountPrice: Double? = null,
            val id: Int? = null,
            val nums: Int? = null,
            val productId: Int? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val refundLadder: Int? = null,
            val refundSum: Double? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuResult: Int? = null,
            val skuUrl: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unionNo: String? = null,
            val unitPrice: Double? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
