/*
 * Holds the order data submitted for payment as a three-level tree: top-level totals, payment
 * alias and user; a list of Union entries; and each Union's Order lines and Shop. Every field is a
 * nullable val that defaults to null, so callers pass only the fields they have as named
 * arguments, and absent values stay null rather than zero. There are no methods; the classes only
 * carry data. Money types differ by level: for example, actualPrice is BigDecimal at the top and
 * in Order but Double in Union.
 */
package com.pridetro.common_pay.bean

import java.math.BigDecimal

//提交支付的订单数据
class SubmitOrderBean(
    //实际价格
    val actualPrice: BigDecimal? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,//优惠后价格
    val discus: Int? = null,
    val payAlias: String? = null, //支付方式
    val tickets: Int? = null, //抵用券
    val unions: List<Union?>? = null, //订单数据
    val userId: Long? = null
) {
    /**
     * Groups one shop's part of the order: its Order lines, its Shop, and its own price, points
     * and fare fields. Both the orders list and its elements may be null, so readers must check at
     * both levels.
     */
    class Union(
        val actualPrice: Double? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val dealPrice: Double? = null,
        val dealos: Double? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val fare: BigDecimal? = null,
        val orders: List<Order?>? = null,
        val refund: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val tickets: Int? = null,
        val userId: Long? = null
    ) {
        /**
         * One item line, identified by productId and skuId, with nums and unitPrice. Nothing here
         * computes or checks that the price fields match nums times unitPrice.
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
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val type: Int? = null,
            val unitPrice: BigDecimal? = null,
            val userId: Long? = null
        )

        /**
         * Shop profile nested in a Union. Union also has its own shopId and shopName, and nothing
         * here keeps them equal to this object's id and shopName.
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
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        )
    }
}
