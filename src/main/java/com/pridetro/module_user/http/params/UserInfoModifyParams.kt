/*
 * Holds a user record as nested value holders with no behavior. The outer class carries
 * account-level fields, an optional Info, a list of Role objects and an optional Signin. Every
 * property is nullable and defaults to null, so a caller can build an instance with named
 * arguments for only the fields it has.
 */
package com.pridetro.module_user.http.params

import java.math.BigDecimal

/**
 * This is a plain class rather than a data class, so Kotlin generates no equals, hashCode,
 * toString or copy, and two instances with equal fields compare unequal. Only id, info, pushId and
 * version are var and can be reassigned after construction.
 */
class UserInfoModifyParams (
    val createTime: Long? = null,
    val deviceCode: String? = null,
    val email: String? = null,
    val faceSet: String? = null,
    val faceToken: String? = null,
    val faceUrl: String? = null,
    var id: Long? = null,
    val imId: String? = null,
    var info: Info? = null,
    val inviteCode: String? = null,
    val ip: String? = null,
    val loginTime: Long? = null,
    val mobile: String? = null,
    val openId: String? = null,
    val password: String? = null,
    var pushId: String? = null,
    val referCode: String? = null,
    val regChannel: String? = null,
    val regTime: String? = null,
    val regWay: String? = null,
    val remark: String? = null,
    val result: Int? = null,
    val roles: List<Role>? = null,
    val signin: Signin? = null,
    val status: Int? = null,
    val tenantId: Int? = null,
    val type: Int? = null,
    val unionId: String? = null,
    val updateTime: String? = null,
    val userCode: String? = null,
    val userLevel: Int? = null,
    val username: String? = null,
    var version: Int? = null,
    val visible: Int? = null,
) {
    /**
     * This class is nested, not inner, so it holds no reference to an enclosing instance. account
     * is a BigDecimal, which keeps decimal digits exact. Of its fields, only alipayNo, bgImg,
     * content, headImg, id, nick, realName, tags and wechatNo are var.
     */
    class Info(
        val account: BigDecimal? = null,
        var alipayNo: String? = null,
        var bgImg: String? =null,
        var content: String? = null,
        val createTime: Long? = null,
        val firstChain: Int? = null,
        val gender: Int? = null,
        var headImg: String? =null,
        val holdIdcard: String? =null,
        var id: Int? = null,
        val idcardBack: String? = null,
        val idcardFront: String? = null,
        val idcardNo: String? = null,
        var nick: String? = null,
        val points: Int? = null,
        var realName: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sign: String? = null,
        val status: Int? = null,
        var tags: String? = null,
        val tickets: Int? = null,
        val trusts: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var wechatNo: String? = null,
    )
    /**
     * Every field is val, so a Role cannot change once built. A null roles list and an empty one
     * stay distinct.
     */
    class Role(
        val createTime: Long? = null,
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
        val visible: Int? = null,

        )
    /**
     * This class is also read-only. updateTime is a Long, while createTime and the start and end
     * fields are Strings, so those times cannot be compared without converting them first.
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
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
    )
}
