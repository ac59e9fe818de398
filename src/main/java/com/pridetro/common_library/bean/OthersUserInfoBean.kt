/*
 * Holds a profile of another user as a tree of read-only values: the outer class keeps
 * account-level fields and points to nested Info, Shop and Signin objects and a list of Role
 * objects. No method computes or checks anything; every property is nullable and defaults to null,
 * so any field left out at construction stays null and each reader must handle that case. The
 * classes are plain classes rather than data classes, so two instances with equal fields are not
 * equal, and they have no generated copy or field-listing toString.
 */
package com.pridetro.common_library.bean

import java.math.BigDecimal

/**
 * Because every constructor parameter has a default, OthersUserInfoBean() with no arguments is
 * valid and yields an object whose fields, including info, shop, signin and roles, are all null,
 * so callers reach nested values through safe calls such as info?.nick.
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
     * Declared as a nested class rather than an inner one, so an Info instance holds no reference
     * to an enclosing OthersUserInfoBean and can be built on its own. The account value is a
     * BigDecimal, which keeps decimal amounts exact, unlike Double.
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
        val nick: String? = null,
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
     * Here id and userId are Long while the outer id is Int, so comparing a shop's userId with
     * OthersUserInfoBean.id needs a conversion such as id?.toLong(). The account and profits
     * fields use BigDecimal for exact amounts.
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
     * Like Shop.userId, this userId is a Long. Dates and times are kept as raw Strings, so
     * ordering or arithmetic on the start and end fields needs parsing first.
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

    /**
     * The outer roles property holds these in a read-only List, where an empty list and a null
     * list are distinct states that readers may need to treat alike.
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
}
