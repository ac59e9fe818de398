/*
 * Carries one shop's details as plain data, with money values as BigDecimal, times as Long and an
 * address in the nested Addr. All properties are nullable and default to null, so callers must
 * handle absent values. Only addr is a var, so it can be set or replaced after the shop object is
 * built.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

class ShopInfoBean(
    val account: BigDecimal? = null,
    val accountNo: String? = null,
    val address: String? = null,
    val alipay2wm: String? = null,
    val alipayNo: String? = null,
    val auditMsg: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
    val company: String? = null,
    val createTime: Long? = null,
    val fans: Int? = null,
    val icollect: Boolean? = null,
    val id: Int? = null,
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
    val wechatNo: String? = null,
    var addr: Addr? = null,
) {
    /**
     * Parts of the shop's address. All are read-only, nullable and default to null, so an Addr
     * built with no arguments has every part null.
     */
    class Addr(
        val id: Int? = null,
        val province: String? = null,
        val city: String? = null,
        val block: String? = null,
        val detail: String? = null,
    )

}
