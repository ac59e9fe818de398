/*
 * Holds a user record with nested info, role, shop and sign-in records as plain value holders with
 * no logic. Every property is nullable and defaults to null, so an instance can be built from any
 * subset of fields, and readers must null-check each value. The nested classes are not inner, so
 * they can be created without a UserInfoBean instance. The roles list may itself be null or empty.
 */
package com.pridetro.common_library.bean

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so equals and hashCode compare identity, toString prints
 * no fields and there is no copy. Two instances with the same values are therefore not equal. All
 * properties are val, so changing a value means building a new instance.
 */
class UserInfoBean(
        val createTime: Long?=null,
        val deviceCode: String?=null,
        val email: String?=null,
        val faceSet: String?=null,
        val faceToken: String?=null,
        val faceUrl: String?=null,
        val id: Long?=null,
        val imId: String?=null,
        val info: Info?=null,
        val inviteCode: String?=null,
        val ip: String?=null,
        val loginTime: Long?=null,
        val mobile: String?=null,
        val openId: String?=null,
        val password: String?=null,
        val pushId: String?=null,
        val referCode: String?=null,
        val regChannel: String?=null,
        val regTime: Long?=null,
        val regWay: String?=null,
        val remark: String?=null,
        val result: Int?=null,
        val roles: List<Role>?=null,
        val shop: Shop?=null,
        val signin: Signin?=null,
        val status: Int?=null,
        val tenantId: Int?=null,
        val type: Int?=null,
        val unionId: String?=null,
        val updateTime: Long?=null,
        val userCode: String?=null,
        val userLevel: Int?=null,
        val username: String?=null,
        val version: Int?=null,
        val visible: Int?=null
) {
    /**
     * account is a BigDecimal, so it keeps exact decimal digits without binary floating point
     * rounding. The other numeric fields are Int or Long and are not range-checked here.
     */
    class Info(
            val account: BigDecimal? =null,
            val alipayNo: String? =null,
            val bgImg: String? =null,
            val content: String? =null,
            val createTime: Long? =null,
            val firstChain: Int? =null,
            val gender: Int? =null,
            val headImg: String? =null,
            val holdIdcard: String? =null,
            val id: Int? =null,
            val idcardBack: String? =null,
            val idcardFront: String? =null,
            val idcardNo: String? =null,
            val nick: String? =null,
            val points: Int? =null,
            val realName: String? =null,
            val remark: String? =null,
            val result: Int? =null,
            val sign: String? =null,
            val status: Int? =null,
            val tags: String? =null,
            val tickets: Int? =null,
            val trusts: Int? =null,
            val type: Int? =null,
            val updateTime: Long? =null,
            val version: Int? =null,
            val visible: Int? =null,
            val wechatNo: String? =null
    )

    /**
     * One entry of the roles list. Nothing here sorts entries by seq or enforces a unique id, so
     * duplicates and any order pass through as given.
     */
    class Role(
            val createTime: Long?=null,
            val defaults: Int?=null,
            val id: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val roleDesc: String?=null,
            val roleIcon: String?=null,
            val roleName: String?=null,
            val seq: Int?=null,
            val status: Int?=null,
            val tenantId: Int?=null,
            val type: Int?=null,
            val updateTime: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
    )

    /**
     * The only open class in the file, so it can be subclassed. level is the only var in the file,
     * so it is the one field that can change after construction, and every holder of the same Shop
     * instance sees that change. account and profits are BigDecimal for exact decimals.
     */
    open class Shop(
            val account: BigDecimal? =null,
            val accountNo: String? =null,
            val address: String? =null,
            val alipay2wm: String? =null,
            val alipayNo: String? =null,
            val auditMsg: String? =null,
            val bankCode: String? =null,
            val bankName: String? =null,
            val company: String? =null,
            val createTime: Long? =null,
            val id: Long? =null,
            var level: Int? =null,
            val lience: String? =null,
            val logoUrl: String? =null,
            val note: String? =null,
            val phone1: String? =null,
            val phone2: String? =null,
            val profits: BigDecimal? =null,
            val realName: String? =null,
            val recommend: Int? =null,
            val remark: String? =null,
            val result: Int? =null,
            val shopName: String? =null,
            val signs: String? =null,
            val status: Int? =null,
            val taxNo: String? =null,
            val tickets: Int? =null,
            val type: Int? =null,
            val updateTime: Long? =null,
            val userId: Long? =null,
            val version: Int? =null,
            val visible: Int? =null,
            val wechat2wm: String? =null,
            val wechatNo: String? =null
    )

    /**
     * The start and end fields are kept as raw String while createTime and updateTime are Long. No
     * parsing or comparison happens here, so consumers must convert them themselves.
     */
    class Signin(
            val createTime: Long?=null,
            val currentSignin: Int?=null,
            val currentSigninEnd: String?=null,
            val currentSigninStart: String?=null,
            val id: Int?=null,
            val maxSignin: Int?=null,
            val maxSigninEnd: String?=null,
            val maxSigninStart: String?=null,
            val remark: String?=null,
            val result: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: Long?=null,
            val userId: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
    )
}
