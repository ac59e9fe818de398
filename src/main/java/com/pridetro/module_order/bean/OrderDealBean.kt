/*
 * Immutable holders for one deal record: a top-level deal with its totals, a list of unions that
 * each carry a shop id and name, and, inside each union, its coupons and its order lines. Every
 * property is nullable and defaults to null, so any level can be built with no arguments or from
 * partial input. Callers must null-check each field and each list element. Money fields mix
 * BigDecimal and Double across levels.
 */
package com.pridetro.module_order.bean

import java.math.BigDecimal

/**
 * Open, so it can be subclassed. It is not a data class, so two instances with equal fields still
 * compare unequal and print without their values. The unions list and its elements may both be
 * null.
 */
open class OrderDealBean(
    val actualPrice: BigDecimal? = null, //实际支付价格
    val content: String? = null,
    val costPoints: Int? = null, //消耗积分
    val createTime: Long? = null,
    val dealPrice: Double? = null, //折后总价
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null, //优惠金额
    val discus: Double? = null,
    val id: Int? = null,
    val payAlias: String? = null,
    val payInNo: String? = null,
    val result: Int? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    val unions: List<Union?>? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {

    /**
     * Nested rather than inner, so a Union keeps no link to its parent deal and can be built
     * alone. Here discountPrice is a Double, while the top level uses BigDecimal, so totals summed
     * across levels need a conversion.
     */
    class Union(
        val actualPrice: BigDecimal? = null, //实际支付金额
        val address: String? = null, //详细地址
        val addressId: Int? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon?>? = null,
        val createTime: Long? = null, //创建时间
        val dealPrice: Double? = null, //折后单个商品的价格
        val dealos: Double? = null,
        val discos: BigDecimal? = null,
        val discountPrice: Double? = null,
        val fare: BigDecimal? = null, //运费
        val id: Int? = null, //订单id
        val mobile: String? = null,
        val note: String? = null, //备注
        val orders: List<Order?>? = null, //商品列表
        val payInNo: String? = null,
        val receiver: String? = null, //用户信息
        val refund: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null, //订单状态
        val tickets: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {

        /**
         * Plain coupon holder. Nothing checks that startTime comes before endTime or that a price
         * meets limitPrice.
         */
        class Coupon(
            val amount: Double? = null,
            val couponId: Int? = null, //优惠券的id，不是使用的id
            val createTime: Long? = null,
            val endTime: Long? = null,
            val id: Int? = null,
            val limitPrice: Double? = null,
            val referId: Int? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: Long? = null,
            val status: Int? = null, //优惠券状态
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * One product line. Its actualPrice is a Double, unlike the BigDecimal at the upper
         * levels. Nothing here computes or checks actualPrice against unitPrice times nums.
         */
        class Order(
            val actualPrice: Double? = null, //购买商品总价格
            val costPoints: Int? = null,
            val createTime: Long? = null, //创建时间
            val dealPrice: Double? = null, //单个商品价格
            val discountPrice: BigDecimal? = null, //单个商品优惠后金额
            val id: Int? = null,
            val nums: Int? = null, //购买商品数量
            val productId: Int? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val status: Int? = null, //订单状态
            val type: Int? = null,
            val unionNo: String? = null,
            val unitPrice: Double? = null, //单个商品价格
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
