/*
 * Holds the request body for submitting an order as a tree of plain Kotlin classes. The root
 * carries order-level fields plus lists of Coupon and Union. Each Union carries a Buyer, Shop,
 * ShopFare, its own coupons and a list of Order, and each Order carries its own coupons and Price
 * entries. Every property is nullable with a null default, so callers build any subset with named
 * arguments and the rest stays absent. None of these is a data class, so equality is by reference
 * and toString prints no fields. The var properties (root unions, Union orders and shopId, and
 * Order nums, productId, remark, shopId, skuId and type) are the only ones that can change after
 * construction.
 */
package com.pridetro.common_pay.http.params

import java.math.BigDecimal

// 订单请求
class SubmitOrderParams(
    val actualPrice: BigDecimal? = null,
    val actualTickets: Int? = null,
    val channelId: Int? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val coupons: List<Coupon>? = null,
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
    var unions: List<Union>? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Coupons for the order as a whole, held in the root coupons list. It is a nested class, not
     * an inner one, so it is built as SubmitOrderParams.Coupon(...) with no outer instance. Its
     * amount and limitPrice are Int while the root price fields are BigDecimal, so comparing them
     * takes an explicit conversion.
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
     * One entry of the root unions list. It bundles a shop reference (shopId, shop, shopFare),
     * delivery fields (address, receiver, mobile, postCode, expressNo, expressType) and its Order
     * list. Inside this class the name Coupon resolves to Union.Coupon rather than the root
     * Coupon, so coupons here must be built from the nested type. orders and shopId are var and
     * can be filled after the Union is created.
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
            var orders: List<Order>? = null,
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
        // Has the same property names and types as the root Coupon, yet it is a distinct class. A
        // SubmitOrderParams.Coupon cannot go into Union.coupons, and moving one across means
        // copying each field into a new instance. A field added to one of the three coupon classes
        // does not appear in the other two.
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

        // Buyer profile nested in a Union. account is BigDecimal while points, tickets and trusts
        // are Int, and the identity-card fields are plain strings. Every field is val, so a Buyer
        // is fixed once built, and a different buyer needs a new instance.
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

        // Shop record nested in a Union, next to the Union's own shopId and shopName. Nothing in
        // these classes keeps Shop.id or Shop.shopName in agreement with those Union fields, so a
        // caller that sets both must keep them consistent. Note that id is Int while userId is
        // Long.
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

        // Freight option attached to a Union. fare is an Int, like Union.fare. priceConfig and
        // deliver are carried as unparsed strings, and this class applies no structure to them.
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

        // One item within Union.orders, identified by productId and skuId, with a quantity in nums
        // and a BigDecimal unitPrice. Its var fields can be changed after construction, while
        // prices, coupons and the amounts stay fixed. shopId exists both here and on the enclosing
        // Union, with nothing syncing the two. Within this class, Coupon means Order.Coupon, the
        // innermost of the three same-named types.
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
                var nums: Int? = null,
                val payType: String? = null,
                val prices: List<Price>? = null,
                var productId: Int? = null,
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
            // Coupons applied to a single Order, and the third copy of the coupon shape. Because
            // Kotlin resolves the innermost nested name first, Order.coupons accepts only this
            // type. Moving a coupon from Union level to Order level therefore requires
            // constructing a new Order.Coupon.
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

            // Entries of Order.prices. greaterThan and lessThan are plain Int fields, and nothing
            // checks that one is below the other. price is Int whereas Order.unitPrice is
            // BigDecimal. seq is carried as data only, and this class does not sort the list by
            // it.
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
    }
}
