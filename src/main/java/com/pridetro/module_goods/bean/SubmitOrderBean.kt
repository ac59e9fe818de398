/*
 * Holds an order-submission result as a tree of plain classes with read-only properties. A
 * top-level record carries totals and a list of per-shop groups. Each group carries its Shop
 * details and a list of order lines, and each line carries a list of coupon ids. Every field
 * except coupons is nullable and defaults to null, so callers must null-check each read.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Because every parameter has a default, an instance can be built with no arguments. Amount fields
 * mix types (BigDecimal for actualPrice, dealPrice and discountPrice, Double for dealos), so
 * combining them needs an explicit conversion.
 */
class SubmitOrderBean(
    val actualPrice: BigDecimal? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val discus: Int? = null,
    val payAlias: String? = null,
    val tickets: Int? = null,
    val unions: List<Union>? = null,
    val userId: Long? = null
) {
    /**
     * One group per shop; fare is declared only at this level, since Order has no fare field.
     */
    class Union(
        val actualPrice: BigDecimal? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val dealPrice: BigDecimal? = null,
        val dealos: Double? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val fare: BigDecimal? = null,
        val orders: List<Order>? = null,
        val refund: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val tickets: Int? = null,
        val userId: Long? = null
    ) {
        /**
         * coupons is the only non-null default: each instance gets its own empty MutableList, so
         * coupons can be appended without a null check. unitPrice is Double while the other prices
         * are BigDecimal.
         */
        class Order(
            val actualPrice: BigDecimal? = null,
            val costPoints: Int? = null,
            val dealPrice: BigDecimal? = null,
            val discountPrice: BigDecimal? = null,
            val nums: Int? = null,
            val productId: Long? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val type: Int? = null,
            val unitPrice: Double? = null,
            val userId: Long? = null,
            val coupons: MutableList<Coupon> = mutableListOf()
        ) {
            /**
             * Carries only a nullable id, so each coupon is referenced by id rather than
             * described.
             */
            class Coupon(
                val id: Int? = null
            )
        }

        /**
         * Every field is nullable, including id, which is Int here while shopId on Union and Order
         * is Long.
         */
        class Shop(
            val accountNo: String? = null,
            val accounts: BigDecimal? = null,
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
