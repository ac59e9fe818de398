/*
 * Holds one coupon record and the shop it belongs to as plain values, with no behaviour of its
 * own. The coupon carries money fields as BigDecimal and times as Long.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Every property except isChoose is read-only and defaults to null, so callers must handle null
 * for each one. isChoose starts false and is the only field that can change after construction.
 */
class OrderCouponListBean(
        val amount: BigDecimal? = null,
        val couponId: Int? = null,
        val createTime: Long? = null,
        val endTime: Long? = null,
        val id: Int? = null,
        val limitPrice: BigDecimal? = null,
        val result: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val startTime: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var isChoose: Boolean = false
) {

    /**
     * Shop is a nested class, not an inner one, so it holds no reference to the enclosing coupon
     * and can be built on its own. Unlike the coupon's BigDecimal amounts, accounts is a Double.
     */
    class Shop(
            val accountNo: String? = null,
            val accounts: Double? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: Long? = null,
            val id: Int? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val phone1: String? = null,
            val realName: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
    )
}
