/*
 * Holds a nested, read-only model of a deal: the top-level deal lists unions, and each union lists
 * its own coupons and orders. The classes only store values and do no computing, so totals and
 * links between levels are whatever the producer filled in. No call order or shared state is
 * involved.
 */
package com.pridetro.common_pay.bean

import java.math.BigDecimal

/**
 * Every property is a nullable val that defaults to null, so an instance can be built from any
 * subset of arguments and readers must null-check each field. As a plain class rather than a data
 * class, it has reference equality and no generated copy or toString.
 */
class OrderDealBean(
    val actualPrice: BigDecimal? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val createTime: Long? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val discus: Double? = null,
    val id: Int? = null,
    val payAlias: String? = null,
    val payInNo: String? = null,
    val result: Int? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    val unions: List<Union>? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Repeats many of the deal's price and status fields at union level and adds shop, receiver
     * and fare data. Nothing here sums union prices into the deal's prices.
     */
    class Union(
        val actualPrice: BigDecimal? = null,
        val address: String? = null,
        val addressId: Int? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon>? = null,
        val createTime: Long? = null,
        val dealPrice: BigDecimal? = null,
        val dealos: Double? = null,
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
        val shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        /**
         * Nothing here checks the startTime to endTime window or limitPrice against a price, so
         * any such rule lives with the caller.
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
         * unitPrice is a Double while the other prices are BigDecimal, so combining nums times
         * unitPrice with dealPrice needs an explicit conversion. unionNo is stored separately from
         * the enclosing Union's unionNo, and nothing here checks that the two match.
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
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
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
