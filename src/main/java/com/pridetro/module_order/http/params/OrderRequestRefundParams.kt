/*
 * Models an order refund request as a tree of plain classes: a top-level record holds buyer, shop,
 * shipping-fare and coupon details plus a list of order lines, and each line carries its own
 * coupons and price entries. Every property is nullable and defaults to null, so a caller can pass
 * any subset by name and the rest stay absent. The classes hold no logic and enforce no rules, so
 * values pass through unchanged. Timestamps are kept as raw strings and are never parsed here.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * Only actualPrice, id, orders, refundSum, result, userId and version are var, so these are the
 * only fields that can be reassigned after construction. It is a plain class rather than a data
 * class, so equality is by identity and there is no copy(). Two instances with the same values are
 * therefore not equal. refundSum is BigDecimal here but Int on Order, so moving a value between
 * them needs an explicit conversion. For example, BigDecimal("12.50") cannot go into the Int field
 * without losing the fraction.
 */
class OrderRequestRefundParams(
        var actualPrice: BigDecimal? = null,
        val actualTickets: Int? = null,
        val address: String? = null,
        val addressId: Int? = null,
        val arbitration: Int? = null,
        val buyer: Buyer? = null,
        val comments: Int? = null,
        val content: String? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon>? = null,
        val createTime: String? = null,
        val dealPrice: BigDecimal? = null,
        val dealos: BigDecimal? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = null,
        val expressType: Int? = null,
        val fare: Int? = null,
        val furtherReductions: Int? = null,
        var id: Int? = null,
        val mobile: String? = null,
        val note: String? = null,
        var orders: List<Order>? = null,
        val payInNo: String? = null,
        val payType: String? = null,
        val postCode: String? = null,
        val receiver: String? = null,
        val refund: Int? = null,
        val refundNums: Int? = null,
        val refundResult: String? = null,
        var refundSum: BigDecimal? = null,
        var result: Int? = null,
        val shop: Shop? = null,
        val shopFare: ShopFare? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        val visible: Int? = null
) {

    // Buyer is nested rather than inner, so it holds no reference to the enclosing record and can
    // be built on its own. Its id is Int while the outer userId is Long, so comparing the two
    // needs a widening step, such as id?.toLong() == userId.
    class Buyer(
            val account: BigDecimal? = null,
            val bgImg: String? = null,
            val content: String? = null,
            val createTime: String? = null,
            val firstChain: Int? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val holdIdcard: String? = null,
            val id: Int? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val idcardNo: String? = null,
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sign: String? = null,
            val status: Int? = null,
            val tags: String? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
    )

    // amount and limitPrice are Int, while the record's price fields are BigDecimal. Arithmetic
    // across them needs a conversion first, such as BigDecimal(amount).
    class Coupon(
            val amount: Int? = null,
            val couponId: Int? = null,
            val createTime: String? = null,
            val endTime: String? = null,
            val groupId: Int? = null,
            val id: Int? = null,
            val limitPrice: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
    )

    // This is one order line. Its price fields are BigDecimal, but its refundSum is Int, unlike
    // the BigDecimal refundSum on the outer record. Every field here is val, so changing a line
    // means building a new Order and replacing the outer orders list, which is var.
    class Order(
            val actualPrice: BigDecimal? = null,
            val actualTickets: Int? = null,
            val batchNo: String? = null,
            val cateId: Int? = null,
            val costPoints: Int? = null,
            val coupons: List<Coupon>? = null,
            val createTime: String? = null,
            val dealPrice: BigDecimal? = null,
            val discountPrice: BigDecimal? = null,
            val id: Int? = null,
            val note: String? = null,
            val nums: Int? = null,
            val payType: String? = null,
            val prices: List<Price>? = null,
            val productId: Int? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val refundLadder: Int? = null,
            val refundResult: String? = null,
            val refundSum: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuResult: Int? = null,
            val skuUrl: String? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val unionNo: String? = null,
            val unitPrice: BigDecimal? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
    ) {

        // This type has the same fields as the record-level Coupon, but the two are distinct
        // classes. A value of one is not assignable to the other, so converting between them means
        // copying each field by hand.
        class Coupon(
                val amount: Int? = null,
                val couponId: Int? = null,
                val createTime: String? = null,
                val endTime: String? = null,
                val groupId: Int? = null,
                val id: Int? = null,
                val limitPrice: Int? = null,
                val note: String? = null,
                val referId: Int? = null,
                val remark: String? = null,
                val result: Int? = null,
                val shopId: Long? = null,
                val startTime: String? = null,
                val status: Int? = null,
                val type: Int? = null,
                val updateTime: String? = null,
                val userId: Long? = null,
                val version: Int? = null,
                val visible: Int? = null
        )

        // greaterThan and lessThan are independent nullable Ints, and nothing checks that one is
        // below the other. price is Int, so combining it with the BigDecimal unitPrice of the line
        // needs a conversion.
        class Price(
                val createTime: String? = null,
                val greaterThan: Int? = null,
                val id: Int? = null,
                val lessThan: Int? = null,
                val price: Int? = null,
                val productId: Int? = null,
                val remark: String? = null,
                val result: Int? = null,
                val seq: Int? = null,
                val skuId: Int? = null,
                val status: Int? = null,
                val type: Int? = null,
                val unitId: Int? = null,
                val unitName: String? = null,
                val updateTime: String? = null,
                val version: Int? = null,
                val visible: Int? = null
        )
    }

    // account and profits are BigDecimal, while tickets is Int. id is Int while the outer shopId
    // is Long, so matching a shop to the record needs a widening step, such as id?.toLong() ==
    // shopId.
    class Shop(
            val account: BigDecimal? = null,
            val accountNo: String? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val note: String? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
    )

    // priceConfig is kept as a raw string and is not parsed here. fare is Int, the same type as
    // the record's fare field, so the value can be copied across directly. The property named
    // default is a legal Kotlin identifier because default is not a keyword.
    class ShopFare(
            val createTime: String? = null,
            val default: Int? = null,
            val deliver: String? = null,
            val fare: Int? = null,
            val icon: String? = null,
            val id: Int? = null,
            val name: String? = null,
            val priceConfig: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
    )
}
