/*
 * Holds the parameters for submitting an order as plain nullable values with no logic, so every
 * field is optional and defaults to null. The top level carries the order-wide totals, points and
 * ticket counts, and `unions` splits the order into one `Union` per shop. Each `Union` nests its
 * shop record, its coupons and its order lines. The class is `open`, so it can be subclassed.
 */
package com.lorlefen.module_video.bean

import java.math.BigDecimal

/**
 * 提交订单参数
 */
open class SubmitOrderBean(
    val actualPrice: BigDecimal? = null,
    val costPoints: Int? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val discus: Double? = null,//点券使用数量(购物使用)
    val tickets: Int? = null,//点券数量
    val unions: List<Union>? = null,
    val userId: Int? = null
) {
    /**
     * Groups one shop's part of the order. `remarks` is the only mutable field and starts as an
     * empty string, so it can be filled in after construction. The `shopName` default is read from
     * `shop` when the object is built: passing `shop` with shopName "A" and no `shopName` gives
     * "A", and a null `shop` gives null unless a name is passed explicitly.
     */
    class Union(
        val actualPrice: BigDecimal? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon>? = null,
        val dealPrice: BigDecimal? = null,
        val dealos: Double? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val fare: BigDecimal? = null,
        val orders: List<Order>? = null,
        val refund: Int? = null,
        val shop: Shop? = null,
        val shopId: Int? = null,
        val tickets: Int? = null,
        val userId: Int? = null,
        var remarks: String = "",
        val shopName: String? = shop?.shopName
    ) {
        /**
         * A coupon record attached to a shop's part of the order. `amount` is a Double while
         * `limitPrice` is a BigDecimal, and the times are Long values, all left unchecked.
         */
        class Coupon(
            val amount: Double? = null,//优惠金额
            val couponId: Int? = null,
            val createTime: Long? = null,
            val endTime: Long? = null,
            val id: Int? = null,
            val limitPrice: BigDecimal? = null,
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
         * One product line in a shop's part of the order, keyed by product and SKU ids. None of
         * its prices is computed from `unitPrice` and `nums`; each is stored as given.
         */
        class Order(
            val actualPrice: BigDecimal? = null,
            val costPoints: Int? = null,
            val dealPrice: BigDecimal? = null,
            val discountPrice: BigDecimal? = null,
            val nums: Int? = null,
            val productId: Int? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val shopId: Int? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val type: Int? = null,
            val unitPrice: BigDecimal? = null,
            val userId: Int? = null
        )

        /**
         * The shop record nested in a `Union`. Within this code only `shopName` is read, to set
         * the default of `Union.shopName`.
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
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Int? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        )
    }
}
