/*
 * Holds one user account record with contact, device, face, invite, push, registration and login
 * fields, plus status and level numbers.
 */
package com.pridetro.module_goods.bean

/**
 * Times such as createTime, loginTime and regTime are strings here, not Long values as in the
 * other beans; every property is read-only and null unless given to the constructor.
 */
class ModifyUserInfoBean(
    val createTime: String? = null,
    val deviceCode: String? = null,
    val email: String? = null,
    val faceSet: String? = null,
    val faceToken: String? = null,
    val faceUrl: String? = null,
    val id: Int? = null,
    val imId: String? = null,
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
)
