/*
 * Holds one page of user entries as plain nested classes: UserListBean wraps a list of Record
 * objects, and each Record nests an optional Info and a list of Role objects. None of these
 * classes has methods, so data only goes from whoever fills the constructors to whoever reads the
 * properties. Every property is nullable with a null default, so any subset of values can be
 * supplied and absent ones read as null.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Top-level holder: besides records it carries counters such as current, pages, size and total as
 * nullable Int values, plus Any? fields with no fixed type, so readers must check or cast them
 * before use.
 */
class UserListBean(
    val countId: Any? = null,
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val maxLimit: Any? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record?>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One user entry; fan is its only var, so it alone can be changed after construction, while
     * roles is a nullable list whose elements may also be null.
     */
    class Record(
        val createTime: Long? = null,
        val deviceCode: String? = null,
        val email: Any? = null,
        val faceSet: Any? = null,
        val faceToken: Any? = null,
        val faceUrl: Any? = null,
        var fan: Int? = null,
        val follow: Int? = null,
        val id: Long? = null,
        val imId: String? = null,
        val info: Info? = null,
        val inviteCode: String? = null,
        val ip: String? = null,
        val loginTime: Any? = null,
        val mobile: String? = null,
        val openId: String? = null,
        val password: String? = null,
        val pushId: Any? = null,
        val referCode: String? = null,
        val regChannel: String? = null,
        val regTime: Long? = null,
        val regWay: String? = null,
        val remark: Any? = null,
        val result: Int? = null,
        val roles: List<Role?>? = null,
        val shop: Any? = null,
        val signin: Any? = null,
        val status: Int? = null,
        val tenantId: Int? = null,
        val type: Int? = null,
        val unionId: Any? = null,
        val updateTime: Long? = null,
        val userCode: Any? = null,
        val userLevel: Int? = null,
        val username: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        /**
         * Extra detail for a Record; account uses BigDecimal, so amounts keep exact decimal digits
         * instead of binary floating-point rounding.
         */
        class Info(
            val account: BigDecimal? = null,
            val alipayNo: String? = null,
            val bgImg: Any? = null,
            val content: Any? = null,
            val createTime: Long? = null,
            val firstChain: Any? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val holdIdcard: Any? = null,
            val id: Long? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val idcardNo: Any? = null,
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val remark: Any? = null,
            val result: Int? = null,
            val sign: Any? = null,
            val status: Int? = null,
            val tags: Any? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechatNo: Any? = null
        )

        /**
         * One role attached to a Record; nothing here checks its values, so null or empty fields
         * pass through unchanged.
         */
        class Role(
            val createTime: Long? = null,
            val defaults: Int? = null,
            val id: Int? = null,
            val remark: Any? = null,
            val result: Int? = null,
            val roleDesc: String? = null,
            val roleIcon: Any? = null,
            val roleName: String? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val tenantId: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }


}
