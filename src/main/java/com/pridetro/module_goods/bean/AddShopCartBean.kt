/*
 * Holds one shopping-cart record as read-only fields that all default to null when not supplied.
 */
package com.pridetro.module_goods.bean

/**
 * Amounts unitPrice and refundSum are Double; shopId and userId are Long, other ids Int.
 */
class AddShopCartBean(
    val costPoints: Int? = null,
    val createTime: Long? = null,
    val id: Int? = null,
    val nums: Int? = null,
    val productId: Int? = null,
    val refund: Int? = null,
    val refundLadder: Int? = null,
    val refundSum: Double? = null,
    val result: Int? = null,
    val shopId: Long? = null,
    val skuId: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val unitPrice: Double? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
