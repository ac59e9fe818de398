/*
 * Carries a product's details as a flat holder with no behaviour; every property is nullable and
 * defaults to null, so callers pass only the named fields they have.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Only id and shopId are var, so those two can be set after construction; prices use BigDecimal to
 * keep exact decimal amounts.
 */
class AddGoodsToActivityParams(
    val actualPrice: BigDecimal?=null,
    val costPrice: BigDecimal?=null,
    val createTime: String?=null,
    val h5: String?=null,
    val hasFile: Int?=null,
    var id: Long?=null,
    val place: String?=null,
    val productContent: String?=null,
    val productName: String?=null,
    val productUrl: String?=null,
    val qrCode: String?=null,
    val recommend: Int?=null,
    val remark: String?=null,
    val result: Int?=null,
    val sellPrice: BigDecimal?=null,
    val seq: Int?=null,
    var shopId: Long?=null,
    val spot: Int?=null,
    val status: Int?=null,
    val top: Int?=null,
    val type: Int?=null,
    val unitId: Int?=null,
    val unitName: String?=null,
    val updateTime: String?=null,
    val version: Int?=null,
    val visible: Int?=null
)
