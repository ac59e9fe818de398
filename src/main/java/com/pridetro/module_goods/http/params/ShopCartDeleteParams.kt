/*
 * Groups a cart record's price, ticket, refund, status and ownership fields into one parameter
 * object, with money amounts as BigDecimal and shop and user ids as Long.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Every property defaults to null, so callers pass only the named arguments they need. Only id and
 * version are var and can be changed after construction. As a plain class rather than a data
 * class, it gets no generated equals, hashCode, toString or copy.
 */
class ShopCartDeleteParams(
    val actualPrice: BigDecimal? = null,
    val actualTickets: Int? = null,
    val batchNo: String? = null,
    val cateId: Int? = null,
    val costPoints: Int? = null,
    val createTime: String? = null,
    val dealPrice: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    var id: Int? = null,
    val note: String? = null,
    val nums: Int? = null,
    val payType: String? = null,
    val productId: Int? = null,
    val refund: Int? = null,
    val refundLadder: Int? = null,
    val refundResult: String? = null,
    val refundSum: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val shopId: Long? = null,
    val skuId: Int? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    val unionNo: String? = null,
    val unitPrice: BigDecimal? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    var version: Int? = null,
    val visible: Int? = null
)
