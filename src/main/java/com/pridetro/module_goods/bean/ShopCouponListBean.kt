/*
 * Holds one page of coupon records as plain data, with paging counts beside a nullable list of
 * Record. Every property is nullable and defaults to null, so any field left unset stays null.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

class ShopCouponListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One coupon entry. Every property is read-only except hasOne, a var that can be reassigned on
     * an existing Record.
     */
    class Record(
        val activityId: Int? = null,
        val amount: BigDecimal? = null,
        val content: String? = null,
        val createTime: String? = null,
        val endTime: Long? = null,
        val groupId: Int? = null,
        val icon: String? = null,
        val id: Int? = null,
        val limitPrice: Int? = null,
        val name: String? = null,
        val nums: Int? = null,
        val overlay: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val startTime: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var hasOne: Int? = null
    )
}
