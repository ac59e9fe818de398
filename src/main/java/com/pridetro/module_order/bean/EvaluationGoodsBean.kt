/*
 * Holds an order's evaluation data in nested value holders that have no logic. The outer record
 * carries totals, address, shop, coupons and the ordered items, and each item can carry a note and
 * images. Every property is nullable and defaults to null, so an instance can be built with no
 * arguments, and readers must null-check every field. Only the item note, the item image list and
 * the image fields are mutable.
 */
package com.pridetro.module_order.bean

import java.math.BigDecimal

/**
 * This is not a data class, so equals compares identity and two instances with equal values are
 * unequal. Its money fields are BigDecimal, while most Order and Coupon amounts are Double, so
 * mixing them needs a conversion such as BigDecimal.valueOf. Each list may be null and may also
 * hold null elements.
 */
class EvaluationGoodsBean (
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
    val shop: Shop? = null,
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
     * Amount and limitPrice are Double, not BigDecimal like the outer totals.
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
     * Because note and imgList are var, an item can get a note and images after construction.
     * imgList is a MutableList, so images can also be added in place. actualPrice is BigDecimal,
     * while the other prices are Double.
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
        val skuid: Long? = null,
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
        val visible: Int? = null,
        var note: String? = null,
        var imgList: MutableList<ImgBean?>? = null

    ) {

        // Both fields are var and nullable, so an entry can be created empty and filled in later.
        class ImgBean (
            var imgUrl: String? = null,
            var type : Int? = null
        )
    }

    /**
     * Read-only, like the outer record; profits is BigDecimal while accounts is Double.
     */
    class Shop(
        val accountNo: String? = null,
        val accounts: Double? = null,
        val address: String? = null,
        val alipay2wm: String? = null,
        val alipayNo: String? = null,
        val auditMsg: String? = null,
        val bankCode: String? = null,
        val bankName: String? = null,
        val company: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val level: Int? = null,
        val lience: String? = null,
        val logoUrl: String? = null,
        val phone1: String? = null,
        val profits: BigDecimal? = null,
        val realName: String? = null,
        val result: Int? = null,
        val shopName: String? = null,
        val signs: String? = null,
        val status: Int? = null,
        val taxNo: String? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null
    )

}
