/*
 * Holds a mostly read-only snapshot of another user's profile: a flat set of nullable scalar
 * fields plus nested Info, Role list, Shop and Signin objects, with no behavior of its own. Every
 * property defaults to null, so any subset can be given by name and an instance can be built with
 * no arguments, and callers must null-check each field before use. These are plain classes rather
 * than data classes, so two instances with equal fields are not equal, and there is no copy or
 * generated toString.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Ids and counters such as fan and follow are nullable Int, so a missing value stays null rather
 * than becoming zero; roles is a nullable list, which is distinct from an empty one.
 */
class OthersUserInfoBean(
    val createTime: String? = null,
    val deviceCode: String? = null,
    val email: String? = null,
    val faceSet: String? = null,
    val faceToken: String? = null,
    val faceUrl: String? = null,
    val fan: Int? = null,
    val follow: Int? = null,
    val id: Int? = null,
    val imId: String? = null,
    val info: Info? = null,
    val inviteCode: String? = null,
    val ip: String? = null,
    val loginTime: String? = null,
    val mobile: String? = null,
    val openId: String? = null,
    val password: String? = null,
    val pushId: String? = null,
    val referCode: String? = null,
    val regChannel: String? = null,
    val regTime: String? = null,
    val regWay: String? = null,
    val remark: String? = null,
    val result: Int? = null,
    val roles: List<Role>? = null,
    val shop: Shop? = null,
    val signin: Signin? = null,
    val status: Int? = null,
    val tenantId: Int? = null,
    val type: Int? = null,
    val unionId: String? = null,
    val updateTime: String? = null,
    val userCode: String? = null,
    val userLevel: Int? = null,
    val username: String? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Nested rather than inner, so it holds no reference to the enclosing object. nick is the only
     * var in the whole file, which makes it the one value a caller can change after construction;
     * account is a BigDecimal, so decimal amounts stay exact.
     */
    class Info(
        val account: BigDecimal? = null,
        val alipayNo: String? = null,
        val bgImg: String? = null,
        val content: String? = null,
        val createTime: String? = null,
        val firstChain: Int? = null,
        val gender: Int? = null,
        val headImg: String? = null,
        val holdIdcard: String? = null,
        val id: Int? = null,
        val idcardBack: String? = null,
        val idcardFront: String? = null,
        val idcardNo: String? = null,
        var nick: String? = null,
        val points: Int? = null,
        val realName: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sign: String? = null,
        val status: Int? = null,
        val tags: String? = null,
        val tickets: Int? = null,
        val trusts: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechatNo: String? = null
    )

    /**
     * One entry of roles; the list keeps whatever order the caller supplied, and seq is only
     * stored, never used for sorting here.
     */
    class Role(
        val createTime: String? = null,
        val defaults: Int? = null,
        val id: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val roleDesc: String? = null,
        val roleIcon: String? = null,
        val roleName: String? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val tenantId: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * id and userId are Long here while the outer id is Int, so comparing a shop's userId with a
     * user id needs a conversion; account and profits use BigDecimal to keep amounts exact.
     */
    class Shop(
        val account: BigDecimal? = null,
        val accountNo: String? = null,
        val address: String? = null,
        val alipay2wm: String? = null,
        val alipayNo: String? = null,
        val auditMsg: String? = null,
        val bankCode: String? = null,
        val bankName: String? = null,
        val company: String? = null,
        val createTime: String? = null,
        val id: Long? = null,
        val level: Int? = null,
        val lience: String? = null,
        val logoUrl: String? = null,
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
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null
    )

    /**
     * Start and end values are kept as strings, not parsed dates, so any date arithmetic must
     * parse them first.
     */
    class Signin(
        val createTime: String? = null,
        val currentSignin: Int? = null,
        val currentSigninEnd: String? = null,
        val currentSigninStart: String? = null,
        val id: Int? = null,
        val maxSignin: Int? = null,
        val maxSigninEnd: String? = null,
        val maxSigninStart: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
