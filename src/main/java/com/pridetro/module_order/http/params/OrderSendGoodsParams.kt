/*
 * Holds order fields as constructor parameters, each nullable and defaulting to null, so a caller
 * names only the fields it has and leaves the rest unset.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * Only id, shopId and version are var, so those three can be reassigned after construction, while
 * every other field stays fixed once built. The three price fields are BigDecimal, but fare and
 * refundSum are Int.
 */
class OrderSendGoodsParams(
    val actualPrice: BigDecimal? = null,
    val actualTickets: Int? = null,
    val address: String? = null,
    val addressId: Int? = null,
    val arbitration: Int? = null,
    val comments: Int? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val createTime: String? = null,
    val dealPrice: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val expressType: Int? = null,
    val fare: Int? = null,
    val furtherReductions: Int? = null,
    var `id`: Int? = null,
    val mobile: String? = null,
    val note: String? = null,
    val payInNo: String? = null,
    val payType: String? = null,
    val postCode: String? = null,
    val receiver: String? = null,
    val refund: Int? = null,
    val refundNums: Int? = null,
    val refundResult: String? = null,
    val refundSum: Int? = null,
    val result: Int? = null,
    var shopId: Long? = null,
    val shopName: String? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    val unionNo: String? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    var version: Int? = null,
    val visible: Int? = null
)
