/*
 * Holds the details of one order as a flat set of nullable fields that all default to null. An
 * instance can therefore be built from data where any field is missing, and readers must
 * null-check every value. Money amounts use BigDecimal, except Coupon.amount and Order.refundSum,
 * which are Double. The nested types carry the order's coupon list and its item list, plus a
 * name-and-visibility pair.
 */
package com.pridetro.module_message.bean.external

import java.math.BigDecimal

/**
 * @description: 各状态订单详情
 */
class OrderBean(
    val actualPrice: BigDecimal? = null,
    val actualTickets: Int? = null,
    val address: String? = null,
    val addressId: Int? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val coupons: List<Coupon>? = null,
    val createTime: Long? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: BigDecimal? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val fare: BigDecimal? = null,
    val id: Int? = null,
    val mobile: String? = null,
    val note: String? = null,
    val orders: List<Order>? = null,
    val payInNo: String? = null,
    val receiver: String? = null,
    val refund: Int? = null,
    val result: Int? = null,
    val shopId: Int? = null,
    val shopName: String? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val topTip: String? = null,
    val type: Int? = null,
    val unionNo: String? = null,
    val updateTime: Long? = null,
    val userId: Int? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val bottomTip: String? = null
) {
    /**
     * Element type of the coupons list. Here amount is a Double while limitPrice is a BigDecimal,
     * so comparing the two first needs a conversion between the types.
     */
    class Coupon(
        val amount: Double? = null,
        val couponId: Int? = null,
        val createTime: Long? = null,
        val endTime: Long? = null,
        val id: Int? = null,
        val limitPrice: BigDecimal? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val shopId: Int? = null,
        val startTime: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Int? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Element type of the orders list: one product SKU with its own prices, a quantity in nums,
     * and status fields. isChoose is the only var in this file and defaults to false, so it can be
     * changed on an existing item without building a new one.
     */
    class Order(
        val actualPrice: BigDecimal? = null,
        val costPoints: Int? = null,
        val createTime: Long? = null,
        val dealPrice: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val id: Int? = null,
        val nums: Int? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val refund: Int? = null,
        val refundLadder: Int? = null,
        val refundSum: Double? = null,
        val result: Int? = null,
        val shopId: Int? = null,
        val skuId: Int? = null,
        val skuName: String? = null,
        val skuResult: Int? = null,
        val skuUrl: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val unitPrice: BigDecimal? = null,
        val updateTime: Long? = null,
        val userId: Int? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var isChoose: Boolean = false
    )

    /**
     * Here visible is a nullable Boolean rather than the Int used by the other visible fields. A
     * missing value stays null instead of reading as false.
     */
    class ButtonCtrl(
        val name: String? = null,
        val visible: Boolean? = null
    )
}
