/*
 * Holds a paged list of a user's coupons as read-only nested objects. The outer object carries
 * page counters and the record list. Each Record carries one coupon's amount, time window and
 * integer status codes, and may embed the Shop it belongs to. Every property is nullable and
 * defaults to null, so a field missing from the source stays null and callers must null-check it.
 * None of these classes is a data class, so equality is by reference and no copy is generated.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor for this class.
 */
class UserCouponBean constructor(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Amount is a BigDecimal but limitPrice is a Double, so comparing them needs an explicit
     * conversion.
     */
    class Record constructor(
        val amount: BigDecimal? = null,
        val couponId: Int? = null,
        val createTime: Long? = null,
        val endTime: Long? = null,
        val icon: String? = null,
        val id: Int? = null,
        val limitPrice: Double? = null,
        val name: String? = null,
        val result: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val startTime: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        /**
         * Like Record, Shop mixes BigDecimal (profits) with Double (account) for money values.
         */
        class Shop constructor(
            val account: Double? = null,
            val accountNo: String? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: Long? = null,
            val id: Long? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val note: String? = null,
            val phone1: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        )
    }
}
