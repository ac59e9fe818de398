/*
 * Carries a cart line's product, SKU, quantity, price and refund details as a flat holder with no
 * behaviour, each property nullable and defaulting to null.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Every property here is var, so an instance can be built empty and filled in field by field;
 * money fields are BigDecimal.
 */
class AddShopCartParams(
    var actualPrice: BigDecimal?=null,
    var actualTickets: Int?=null,
    var batchNo: String?=null,
    var cateId: Int?=null,
    var costPoints: Int?=null,
    var createTime: String?=null,
    var dealPrice: BigDecimal?=null,
    var discountPrice: BigDecimal?=null,
    var id: Int?=null,
    var note: String?=null,
    var nums: Int?=null,
    var payType: Int?=null,
    var productId: Long?=null,
    var refund: Int?=null,
    var refundLadder: Int?=null,
    var refundResult: String?=null,
    var refundSum: Int?=null,
    var remark: String?=null,
    var result: Int?=null,
    var shopId: Long?=null,
    var skuId: Int?=null,
    var status: Int?=null,
    var tickets: Int?=null,
    var type: Int?=null,
    var unionNo: String?=null,
    var unitPrice: BigDecimal?=null,
    var updateTime: String?=null,
    var userId: Long?=null,
    var version: Int?=null,
    var visible: Int?=null
)
