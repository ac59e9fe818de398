/*
 * Holds one product record as read-only values with no methods or checks, so callers handle
 * missing fields themselves.
 */
package com.pridetro.common_pay.bean

import java.math.BigDecimal

/**
 * A plain class, not a data class, so equality is by identity; every property defaults to null
 * except sellPrice, which defaults to zero.
 */
class FunctionalProductsBean(
    val actualPrice: BigDecimal? = null,
    val costPrice: BigDecimal? = null,
    val createTime: Long? = null,
    val h5: String? = null,
    val hasFile: Int? = null,
    val id: Int? = null,
    val prices: List<Any?>? = null,
    val productId: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val sellPrice: BigDecimal? = BigDecimal("0"),
    val sells: Int? = null,
    val sellsMoney: Double? = null,
    val seq: Int? = null,
    val shopId: Long? = null,
    val skuContent: String? = null,
    val skuName: String? = null,
    val skuUrl: String? = null,
    val status: Int? = null,
    val storage: Int? = null,
    val type: Int? = null,
    val unitId: Int? = null,
    val unitName: String? = null,
    val updateTime: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
