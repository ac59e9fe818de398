/*
 * Describes one order detail as a tree of mutable holders. The top level carries totals, payment
 * numbers and its own coupons, and lists its unions. Each union groups a buyer, a shop with its
 * fare setting, its own coupons and a list of orders, and each order carries its own coupons and
 * price entries. Every property is a nullable var that defaults to null, so any node can be built
 * empty and filled in field by field. A reader must null-check every level before use, including
 * each element inside the lists. None of the classes is a data class, so two instances are equal
 * only when they are the same object.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * 订单详情
 */
class OrderDealParams(
    var actualPrice: BigDecimal? = null,
    var actualTickets: Int? = null,
    var channelId: Int? = null,
    var content: String? = null,
    var costPoints: Int? = null,
    var coupons: List<Coupon?>? = null,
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
    var unions: List<Union?>? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null
) {
    /**
     * Entries of the top-level coupons list. Union and Union.Order each declare their own Coupon
     * with the same fields, but the three are unrelated types. An instance of one cannot go into
     * another's list, and a field added here must be added to the others separately if every level
     * should carry it. amount and limitPrice are Int while the prices are BigDecimal, so comparing
     * a coupon limit with a price needs a conversion.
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
     * One group of orders inside the detail, reached through unions. Within this class the name
     * Coupon resolves to the nested Union.Coupon, not the top-level one, because the innermost
     * declaration wins. The price totals repeat the top-level names (actualPrice, dealPrice,
     * dealos, discos, discountPrice) as BigDecimal, while fare, refundSum and refundNums are Int.
     * The delivery fields receiver, mobile, postCode and address sit directly on the union.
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
        var orders: List<Order?>? = null,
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
        // Buyer attached to a union. account is a BigDecimal while points, tickets and trusts are
        // Int. The identity-document fields are plain nullable Strings with no format checks here,
        // so any string or null is stored as given.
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

        // Coupon type used only by Union.coupons. It has the same fields as the top-level and
        // Order coupons but is a distinct type, so moving a coupon between levels means copying
        // each property into a new instance.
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

        // A single line item within a union. Here coupons resolves to Order.Coupon, the innermost
        // declaration. productId is Long here but Int in Price, so matching a Price to its Order
        // by product needs a conversion, for example calling toLong() on the Price value.
        // unitPrice is BigDecimal while each Price.price is Int.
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
            var productId: Long? = null,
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
            /**
             * Third copy of the coupon shape, scoped to an order line. It shares no type with the
             * other two Coupon classes, so a list from one level cannot be passed to another
             * without mapping each element.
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
             * Entry in Order.prices. greaterThan and lessThan are two independent nullable Ints,
             * and nothing here ties them to each other or to nums. Any relation between them has
             * to be checked where the list is read, with null treated as absent. seq is likewise a
             * plain Int, and the list is not kept in seq order by this code.
             */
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

        // Shop attached to a union. It is separate from Union.shopId and Union.shopName, which can
        // be set on their own and are not kept in sync with this object by this code. profits is
        // BigDecimal, and the bank and payment-account fields are nullable Strings with no
        // validation here.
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

        // Fare setting for a union's shop. Its fare is an Int like Union.fare, but the two are
        // separate fields that nothing here keeps equal. priceConfig and deliver are stored as raw
        // Strings, so any structure in them must be parsed by the code that reads them. The
        // property named default is an ordinary identifier in Kotlin, not a keyword.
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
