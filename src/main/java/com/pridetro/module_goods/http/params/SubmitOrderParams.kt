/*
 * Describes an order-submission request as a tree of plain classes: the root holds order-wide
 * totals and a list of Union entries, and each Union carries a buyer, a shop with its fare rule,
 * coupons and a list of Order lines, which carry their own coupons and Price rows. Every
 * constructor parameter defaults to null, so any node can be built by naming only the known
 * fields. The var properties are the ones meant to be filled after construction. No class has
 * methods or checks, so keeping totals consistent with line items rests with whoever fills them.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * A plain class, not a data class, so equals compares references and there is no copy(); changing
 * a val means building a new instance with named arguments. unions is List<Union?>, so both the
 * list and each entry may be null.
 */
class SubmitOrderParams(
    val actualPrice: BigDecimal? = null,
    val actualTickets: Int? = null,
    val channelId: Int? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val createTime: String? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: BigDecimal? = null,
    val dealus: Int? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val discus: Int? = null,
    val id: Int? = null,
    val note: String? = null,
    val payAlias: String? = null,
    val payInNo: String? = null,
    val payOutNo: String? = null,
    val payType: String? = null,
    val remark: String? = null,
    val result: Int? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    var unions: List<Union?>? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /** Cart checkout: the ticked cart rows, the rest id and the shown total. */
    var cartGoodS: MutableList<CartGoodParams>? = null
    /**
     * Declared in the body, not the constructor, so it cannot be passed when building the object
     * and stays null until assigned; the same holds for cartGoodS and totalPrice.
     */
    var preRestId: String? = null
    /**
     * BigDecimal keeps sums exact in decimal: 0.10 plus 0.20 gives exactly 0.30, which Double
     * arithmetic would not.
     */
    var totalPrice: BigDecimal? = null

    /**
     * A separate type from Union.Coupon and Union.Order.Coupon even though the fields match, so
     * one cannot be assigned where another is expected; moving data between them means copying
     * field by field.
     */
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

    /**
     * Inside this class the bare name Coupon resolves to the nested Union.Coupon, so coupons holds
     * those and not root Coupon values. orders and shopId are var so they can be set after
     * construction, and orders also allows null entries.
     */
    class Union(
        val actualPrice: BigDecimal? = null,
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
        val expressNo: String? = null,
        val expressType: Int? = null,
        val fare: Int? = null,
        val furtherReductions: Int? = null,
        val id: Int? = null,
        val mobile: String? = null,
        val note: String? = null,
        var orders: List<Order?>? = null,
        val payInNo: String? = null,
        val payType: String? = null,
        val postCode: String? = null,
        val receiver: String? = null,
        val refund: Int? = null,
        val refundNums: Int? = null,
        val refundResult: String? = null,
        val refundSum: Int? = null,
        val result: Int? = null,
        val shop: Shop? = null,
        val shopFare: ShopFare? = null,
        var shopId: Long? = null,
        val shopName: String? = null,
        val status: Int? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        // A nested class without inner, so a Buyer holds no link back to the Union that contains
        // it and can be built on its own as SubmitOrderParams.Union.Buyer.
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

        // Union.coupons is List<Coupon>, not List<Coupon?>, so that list may be null but its
        // entries may not.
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

        // Money fields here are BigDecimal while nums and the refund counts are Int. id, nums,
        // productId, remark, shopId, skuId and type are var and can be filled after construction;
        // the rest are fixed once built. coupons and prices resolve to the nested Order.Coupon and
        // Order.Price.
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
            var id: Int? = null,
            val note: String? = null,
            var nums: Int? = null,
            val payType: String? = null,
            val prices: List<Price>? = null,
            var productId: Long? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val refundLadder: Int? = null,
            val refundResult: String? = null,
            val refundSum: Int? = null,
            var remark: String? = null,
            val result: Int? = null,
            var shopId: Long? = null,
            var skuId: Int? = null,
            val skuName: String? = null,
            val skuResult: Int? = null,
            val skuUrl: String? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            var type: Int? = null,
            val unionNo: String? = null,
            val unitPrice: BigDecimal? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        ) {
            /**
             * The innermost of three Coupon classes with this name, so a reference from outside
             * must be qualified, as SubmitOrderParams.Union.Order.Coupon.
             */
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

            /**
             * greaterThan and lessThan are stored as given, with no check between them. price is
             * an Int, unlike the BigDecimal prices on Order, so combining them needs a conversion
             * such as price.toBigDecimal().
             */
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

        // id is Int while Union.shopId and Order.shopId are Long, so matching a Shop to those
        // needs widening, as id.toLong().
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

        // shopId is Long, like Union.shopId and unlike Shop.id. priceConfig and deliver are plain
        // strings with no structure imposed here.
        class ShopFare(
            val createTime: String? = null,
            val defaults: Int? = null,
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
}
