/*
 * Holds a flat set of order values in one mutable object; every property is nullable and starts as
 * null, so a caller fills in only the fields it needs and leaves the rest unset.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM, and since all properties are var, values can be assigned after
 * construction in any order.
 */
class OrderCancelParams (
    var actualPrice: BigDecimal? = null,
    var actualTickets: Int? = null,
    var address: String? = null,
    var addressId: Int? = null,
    var arbitration: Int? = null,
    var comments: Int? = null,
    var content: String? = null,
    var costPoints: Int? = null,
    var createTime: String? = null,
    var dealPrice: BigDecimal? = null,
    var discountPrice: BigDecimal? = null,
    var expressType: Int? = null,
    var fare: Int? = null,
    var id: Int? = null,
    var mobile: String? = null,
    var note: String? = null,
    var payInNo: String? = null,
    var payType: String? = null,
    var postCode: String? = null,
    var receiver: String? = null,
    var refund: Int? = null,
    var refundNums: Int? = null,
    var refundResult: String? = null,
    var refundSum: Int? = null,
    var result: Int? = null,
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
)
