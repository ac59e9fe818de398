/*
 * Holds a shop's details as a flat set of optional values, with an address kept as a separate
 * nested object. Every constructor parameter defaults to null, so a caller passes only the fields
 * it has by named arguments and leaves the rest null. All properties are read-only except level,
 * which can be reassigned after construction. Nothing checks the values or ties fields together.
 * An empty or partly filled instance is therefore always accepted, and profits keeps an exact
 * decimal amount as BigDecimal.
 */
package com.pridetro.module_user.http.params

import java.math.BigDecimal

/**
 * 商家入驻升级
 */
class ShopApplyUpgradeParams(
        val account: Int? = null,
        val accountNo: String? = null,
        val addr: Addr? = null,
        val address: String? = null,
        val alipay2wm: String? = null,
        val alipayNo: String? = null,
        val auditMsg: String? = null,
        val bankCode: String? = null,
        val bankName: String? = null,
        val company: String? = null,
        val createTime: String? = null,
        val fans: Int? = null,
        val icollect: Boolean? = null,
        val id: Int? = null,
        val idcardBack: String? = null,
        val idcardFront: String? = null,
        val idcardNo: String? = null,
        var level: Int? = null,
        val lience: String? = null,
        val logoUrl: String? = null,
        val miniRules: String? = null,
        val note: String? = null,
        val phone1: String? = null,
        val phone2: String? = null,
        val profits: BigDecimal? = null,
        val realName: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopName: String? = null,
        val signs: String? = null,
        val status: Int? = null,
        val taxNo: String? = null,
        val tickets: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null,
        val visible: Int? = null
) {
    /**
     * Address reached through the outer addr property; as a plain nested class it holds no
     * reference to an outer instance. Every field defaults to null and none can be reassigned
     * after construction. Latitude and longitude are Doubles with no range check.
     */
    class Addr(
            val block: String? = null,
            val city: String? = null,
            val createTime: String? = null,
            val defaults: Int? = null,
            val detail: String? = null,
            val id: Int? = null,
            val latitude: Double? = null,
            val longitude: Double? = null,
            val mobile: String? = null,
            val post: String? = null,
            val province: String? = null,
            val receiver: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val state: String? = null,
            val status: Int? = null,
            val street: String? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Int? = null,
            val village: String? = null,
            val visible: Int? = null
    )
}
