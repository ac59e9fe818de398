/*
 * Models one order deal as a tree of mutable value holders. The top-level deal holds lists of
 * coupons and of unions. Each union holds a buyer, a shop, a shop fare, its own coupons and a list
 * of orders, and each order holds its own coupons and prices. Every property is a nullable var
 * defaulting to null, so any node can start empty and be filled field by field, in any order. No
 * field is checked or derived from another, and since none of the classes is a data class,
 * equality and hashing compare references, not contents.
 */
package com.pridetro.common_pay.http.params

import java.math.BigDecimal

/**
 * Root of the tree. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor on the JVM, which reflection-based instantiation can use. Amounts mix
 * BigDecimal (actualPrice, dealPrice, discountPrice, dealos, discos) with Int counts such as
 * tickets and costPoints. Times stay raw Strings with no parsing or format check, so comparing or
 * sorting them is up to the caller.
 */
class OrderDealParams(
        var actualPrice: BigDecimal? = null,
        var actualTickets: Int? = null,
        var channelId: Int? = null,
        var content: String? = null,
        var costPoints: Int? = null,
        var coupons: List<Coupon>? = null,
        var createTime: String? = null,
        var dealPrice: BigDecimal? = null,
        var dealos: BigDecimal? = null,
        var dealus: Int? = null,
        var discos: BigDecimal? = null,
        var discountPrice: BigDecimal? = null,
        var discus: Int? = null,
        var id: Int? = null,
        var note: String? = null,
        var payAlias: String? = null,
        var payInNo: String? = null,
        var payOutNo: String? = null,
        var payType: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var status: Int? = null,
        var tickets: Int? = null,
        var type: Int? = null,
        var unions: List<Union>? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null
) {
    /**
     * Coupon for the deal as a whole, the element type of the root coupons list. It has the same
     * nineteen properties as Union.Coupon and Union.Order.Coupon but is a separate class, so
     * moving a coupon between levels means copying its fields. amount and limitPrice are Int,
     * unlike the BigDecimal prices beside them, and nothing relates startTime to endTime.
     */
    class Coupon(
            var amount: Int? = null,
            var couponId: Int? = null,
            var createTime: String? = null,
            var endTime: String? = null,
            var groupId: Int? = null,
            var id: Int? = null,
            var limitPrice: Int? = null,
            var note: String? = null,
            var referId: Int? = null,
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
     * One entry of the deal's unions list. Unqualified type names in its constructor resolve to
     * its own nested classes first, so coupons is a list of Union.Coupon and orders a list of
     * Union.Order. Nothing keeps shopId or shopName in step with shop, or userId with buyer, so
     * these can disagree or be null independently.
     */
    class Union(
            var actualPrice: BigDecimal? = null,
            var actualTickets: Int? = null,
            var address: String? = null,
            var addressId: Int? = null,
            var arbitration: Int? = null,
            var buyer: Buyer? = null,
            var comments: Int? = null,
            var content: String? = null,
            var costPoints: Int? = null,
            var coupons: List<Coupon>? = null,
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
        // Person attached to a union. Its id is an Int while every userId in the tree is a Long,
        // so matching them needs a widening conversion. account is BigDecimal, and points, tickets
        // and trusts are Int; none is bounded, so negative values are kept as given.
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

        // Coupon scoped to a union, the same shape as the other two coupon classes but a distinct
        // type, so a list of one cannot be assigned to a property typed with another.
        class Coupon(
                var amount: Int? = null,
                var couponId: Int? = null,
                var createTime: String? = null,
                var endTime: String? = null,
                var groupId: Int? = null,
                var id: Int? = null,
                var limitPrice: Int? = null,
                var note: String? = null,
                var referId: Int? = null,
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

        // Line within a union, whose coupons resolves to Order.Coupon and prices to Order.Price.
        // nums, unitPrice and actualPrice are stored independently: nums 3 and unitPrice 2.50 set
        // no field to 7.50, so a caller needing a total must compute and assign it. unionNo is a
        // plain copy, not tied to the enclosing union's unionNo.
        class Order(
                var actualPrice: BigDecimal? = null,
                var actualTickets: Int? = null,
                var batchNo: String? = null,
                var cateId: Int? = null,
                var costPoints: Int? = null,
                var coupons: List<Coupon>? = null,
                var createTime: String? = null,
                var dealPrice: BigDecimal? = null,
                var discountPrice: BigDecimal? = null,
                var id: Int? = null,
                var note: String? = null,
                var nums: Int? = null,
                var payType: String? = null,
                var prices: List<Price>? = null,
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
            // Third copy of the coupon shape, bound to one order. Its shopId is a Long, matching
            // Union.shopId rather than Shop.id, which is an Int.
            class Coupon(
                    var amount: Int? = null,
                    var couponId: Int? = null,
                    var createTime: String? = null,
                    var endTime: String? = null,
                    var groupId: Int? = null,
                    var id: Int? = null,
                    var limitPrice: Int? = null,
                    var note: String? = null,
                    var referId: Int? = null,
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

            // One row of an order's prices list. greaterThan, lessThan and price are Int with no
            // check between them, so a row whose greaterThan exceeds its lessThan, or rows that
            // overlap, are stored as given. seq is just another nullable Int; the list keeps
            // whatever order it was filled in.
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

        // Shop attached to a union. Its id is an Int while every shopId in the tree is a Long, so
        // comparisons need a conversion. profits is the only BigDecimal here, and account and tax
        // details such as accountNo, bankCode and taxNo are plain Strings with no format check.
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
                var profits: BigDecimal? = null,
                var realName: String? = null,
                var remark: String? = null,
                var result: Int? = null,
                var shopName: String? = null,
                var signs: String? = null,
                var status: Int? = null,
                var taxNo: String? = null,
                var tickets: Int? = null,
                var type: Int? = null,
                var updateTime: String? = null,
                var userId: Long? = null,
                var version: Int? = null,
                var visible: Int? = null,
                var wechat2wm: String? = null,
                var wechatNo: String? = null
        )

        // Fare setting attached to a union. Its fare is separate from the union's own fare Int,
        // and priceConfig and deliver stay unparsed Strings, so reading their contents is up to
        // the caller. The property can be named default because default is not a Kotlin keyword.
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
}
