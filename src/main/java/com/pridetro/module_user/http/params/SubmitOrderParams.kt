/*
 * Describes the body of an order submission as a tree of mutable holders. A top-level order record
 * nests the buyer, the shop, the shop fare, order-level coupons and a list of line orders, and
 * each line carries its own coupons and price tiers. None of the classes has methods or
 * validation, so any rule about which fields must be set lives in the code that fills and sends
 * the object. Every property is a nullable var that defaults to null, so callers can build an
 * instance field by field after construction, and any field left unset stays null. Money amounts
 * are BigDecimal in some classes and Int in others, so the caller must do any conversion between
 * them.
 */
package com.pridetro.module_user.http.params

import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also emits a no-argument
 * constructor, which lets code that creates objects by reflection build it empty. It is a plain
 * class, not a data class, so equality is by identity and toString prints no fields. Decimal
 * amounts such as actualPrice and dealPrice are BigDecimal, while fare and refundSum are Int. The
 * coupons property refers to the top-level Coupon type, not Order.Coupon.
 */
class SubmitOrderParams (
    var actualPrice: BigDecimal? = null,
    var actualTickets: Int? = null,
    var address: String? = null,
    var addressId: Int? = null,
    var addressName: String? = null,
    var arbitration: Int? = null,
    var buyer: Buyer? = null,
    var comments: Int? = null,
    var content: String? = null,
    var costPoints: Int? = null,
    var coupons: List<Coupon?>? = null,
    var createTime: String? = null,
    var dealPrice: BigDecimal? = null,
    var dealos: BigDecimal? = null,
    var discos: BigDecimal? = null,
    var discountPrice: BigDecimal? = null,
    var expressType: Int? = null,
    var fare: Int? = null,
    var id: Int? = null,
    var mobile: String? = null,
    var note: String? = null,
    var orders: List<Order>? = null,
    var payInNo: String? = null,
    var payType: String? = null,
    var postCode: String? = null,
    var receiver: String? = null,
    var refund: Int? = null,
    var refundNums: Int? = null,
    var refundResult: String? = null,
    var refundSum: Int? = null,
    var remark: String? = null,
    var result: Int? = null,
    var shop: Shop? = null,
    var shopFare: ShopFare? = null,
    var shopId: Long? = null,
    var shopName: String? = null,
    var status: Int? = null,
    var tickets: Int? = null,
    var type: Int? = null,
    var unionNo: String? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null
) {
    /**
     * Buyer profile embedded in the order. The balance in account is a BigDecimal, while points
     * and tickets are Int. The identity document fields are plain strings, and nothing here checks
     * their format.
     */
    class Buyer(
        var account: BigDecimal? = null,
        var bgImg: String? = null,
        var content: String? = null,
        var createTime: String? = null,
        var firstChain: Int? = null,
        var gender: Int? = null,
        var headImg: String? = null,
        var holdIdcard: String? = null,
        var id: Int? = null,
        var idcardBack: String? = null,
        var idcardFront: String? = null,
        var idcardNo: String? = null,
        var nick: String? = null,
        var points: Int? = null,
        var realName: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sign: String? = null,
        var status: Int? = null,
        var tags: String? = null,
        var tickets: Int? = null,
        var trusts: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * Order-level coupon whose amount and limitPrice are BigDecimal, unlike Order.Coupon where
     * both are Int. The two classes share field names but are separate types, so moving values
     * between them means copying field by field.
     */
    class Coupon(
        var amount: BigDecimal? = null,
        var couponId: Int? = null,
        var createTime: String? = null,
        var endTime: String? = null,
        var groupId: Int? = null,
        var id: Int? = null,
        var limitPrice: BigDecimal? = null,
        var note: String? = null,
        var orderId: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopId: Long? = null,
        var startTime: String? = null,
        var status: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * One line of the order for a product and sku. Inside this class the name Coupon resolves to
     * the nested Order.Coupon, so coupons here holds Int amounts, not the BigDecimal ones used by
     * the outer coupons list. unitPrice, dealPrice and actualPrice are BigDecimal, while nums is
     * an Int.
     */
    class Order(
        var actualPrice: BigDecimal? = null,
        var actualTickets: Int? = null,
        var batchNo: String? = null,
        var cateId: Int? = null,
        var costPoints: Int? = null,
        var coupons: List<Coupon?>? = null,
        var createTime: String? = null,
        var dealPrice: BigDecimal? = null,
        var discountPrice: BigDecimal? = null,
        var id: Int? = null,
        var note: String? = null,
        var nums: Int? = null,
        var payType: String? = null,
        var prices: List<Price?>? = null,
        var productId: Int? = null,
        var productName: String? = null,
        var refund: Int? = null,
        var refundLadder: Int? = null,
        var refundResult: String? = null,
        var refundSum: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopId: Long? = null,
        var skuId: Int? = null,
        var skuName: String? = null,
        var skuResult: Int? = null,
        var skuUrl: String? = null,
        var status: Int? = null,
        var tickets: Int? = null,
        var type: Int? = null,
        var unionNo: String? = null,
        var unitPrice: BigDecimal? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null
    ) {
        // Line-level coupon with an Int amount and limitPrice. An amount of 5 stays a whole number
        // and cannot carry a fraction such as 5.50, which the outer Coupon's BigDecimal amount
        // could.
        class Coupon(
            var amount: Int? = null,
            var couponId: Int? = null,
            var createTime: String? = null,
            var endTime: String? = null,
            var groupId: Int? = null,
            var id: Int? = null,
            var limitPrice: Int? = null,
            var note: String? = null,
            var orderId: Int? = null,
            var remark: String? = null,
            var result: Int? = null,
            var shopId: Long? = null,
            var startTime: String? = null,
            var status: Int? = null,
            var type: Int? = null,
            var updateTime: String? = null,
            var userId: Long? = null,
            var version: Int? = null,
            var visible: Int? = null
        )

        // Price entry for a product sku, holding greaterThan and lessThan bounds, an Int price and
        // a seq field. Nothing here checks that greaterThan is below lessThan or that entries in
        // the prices list do not overlap.
        class Price(
            var createTime: String? = null,
            var greaterThan: Int? = null,
            var id: Int? = null,
            var lessThan: Int? = null,
            var price: Int? = null,
            var productId: Int? = null,
            var remark: String? = null,
            var result: Int? = null,
            var seq: Int? = null,
            var skuId: Int? = null,
            var status: Int? = null,
            var type: Int? = null,
            var unitId: Int? = null,
            var unitName: String? = null,
            var updateTime: String? = null,
            var version: Int? = null,
            var visible: Int? = null
        )
    }

    /**
     * Shop record carried with the order, with payout and tax details held as strings. userId and
     * the outer shopId are Long while id here is Int, so comparing them needs an explicit
     * conversion.
     */
    class Shop(
        var accountNo: String? = null,
        var accounts: Int? = null,
        var address: String? = null,
        var alipay2wm: String? = null,
        var alipayNo: String? = null,
        var auditMsg: String? = null,
        var bankCode: String? = null,
        var bankName: String? = null,
        var company: String? = null,
        var createTime: String? = null,
        var id: Int? = null,
        var level: Int? = null,
        var lience: String? = null,
        var logoUrl: String? = null,
        var note: String? = null,
        var phone1: String? = null,
        var phone2: String? = null,
        var realName: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopName: String? = null,
        var signs: String? = null,
        var status: Int? = null,
        var taxNo: String? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null,
        var wechat2wm: String? = null,
        var wechatNo: String? = null
    )

    /**
     * Shipping fare option for the shop. A property named default is legal Kotlin because default
     * is not a keyword. fare is an Int, and priceConfig is a string that nothing here parses.
     */
    class ShopFare(
        var createTime: String? = null,
        var default: Int? = null,
        var deliver: String? = null,
        var fare: Int? = null,
        var icon: String? = null,
        var id: Int? = null,
        var name: String? = null,
        var priceConfig: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopId: Long? = null,
        var status: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )
}
