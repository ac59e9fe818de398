/*
 * Holds an order as a tree of plain mutable objects. The outer class carries order-level totals,
 * address and status values, and refers to nested Buyer, Shop, ShopFare, Coupon and Order types.
 * Each Order in turn holds its own Coupon and Price lists. No method does any work, and every
 * property is a nullable var that defaults to null, so any subset of values can be set and readers
 * must treat null as not supplied. Because every constructor parameter has a default, Kotlin on
 * the JVM also emits a parameterless constructor, so an instance can be built empty and filled one
 * property at a time.
 */
package com.pridetro.module_order.http.params

/**
 * This is a plain class rather than a data class, so equals and hashCode compare identity and
 * there are no copy or component functions; two instances holding the same values are not equal.
 * Prices use BigDecimal while fare, refundSum and tickets are Int, so combining them means
 * converting, for example with BigDecimal.valueOf(fare.toLong()). id is Int while shopId and
 * userId are Long, so comparing shop?.id with shopId using == does not compile until one side is
 * converted with toLong().
 */
class OrderCouponListParams(
    var actualPrice: java.math.BigDecimal? = null,
    var actualTickets: Int? = null,
    var address: String? = null,
    var addressId: Int? = null,
    var addressName: String? = null,
    var arbitration: Int? = null,
    var buyer: Buyer? = null,
    var comments: Int? = null,
    var content: String? = null,
    var costPoints: Int? = null,
    var coupons: List<Coupon>? = null,
    var createTime: String? = null,
    var dealPrice: java.math.BigDecimal? = null,
    var dealos: java.math.BigDecimal? = null,
    var discos: java.math.BigDecimal? = null,
    var discountPrice: java.math.BigDecimal? = null,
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

    // Buyer values sit behind the outer buyer property, which may itself be null, so reading a
    // nickname takes buyer?.nick. account is a BigDecimal, while points and tickets are Int
    // counts.
    class Buyer(
        var account: java.math.BigDecimal? = null,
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

    // Element type of the outer coupons list. It has the same properties as Order.Coupon but is a
    // separate class, so a list of one cannot be assigned to the other. A change to one
    // declaration does not reach the other.
    class Coupon(
        var amount: Int? = null,
        var couponId: Int? = null,
        var createTime: String? = null,
        var endTime: String? = null,
        var groupId: Int? = null,
        var id: Int? = null,
        var limitPrice: java.math.BigDecimal? = null,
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

    // Inside this class the name Coupon resolves to the nested Order.Coupon, not the outer one, so
    // coupons here is a List of Order.Coupon. Each order line carries its own price fields, and
    // nothing here sums them into the outer actualPrice or dealPrice. The code that fills both
    // levels has to keep them in step.
    class Order(
        var actualPrice: java.math.BigDecimal? = null,
        var actualTickets: Int? = null,
        var batchNo: String? = null,
        var cateId: Int? = null,
        var costPoints: Int? = null,
        var coupons: List<Coupon>? = null,
        var createTime: String? = null,
        var dealPrice: java.math.BigDecimal? = null,
        var discountPrice: java.math.BigDecimal? = null,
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
        var unitPrice: java.math.BigDecimal? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null
    ) {

        // This class shadows the outer Coupon within Order, so code outside Order must write
        // Order.Coupon to name it.
        class Coupon(
            var amount: Int? = null,
            var couponId: Int? = null,
            var createTime: String? = null,
            var endTime: String? = null,
            var groupId: Int? = null,
            var id: Int? = null,
            var limitPrice: java.math.BigDecimal? = null,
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

        // Entry of the prices list. price is Int, unlike Order.unitPrice, which is a BigDecimal.
        // The class does not relate greaterThan to lessThan or sort entries by seq, so any range
        // or order rule has to be applied where the list is read.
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

    // Shop uses an Int id, while the outer shopId and each Order.shopId are Long, so matching a
    // Shop to those fields needs an explicit conversion.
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
        var profits: Int? = null,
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

    // default is not a reserved word in Kotlin, so it works as a property name here; Java code
    // reaches it through getDefault and setDefault. fare here is Int like the outer fare.
    // priceConfig is kept as a raw String, and nothing in this class parses it.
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
