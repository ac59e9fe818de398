/*
 * Holds a paged list of user records as plain objects: the outer class carries paging counters and
 * a nullable list of Record, and each Record nests one Info and a nullable list of Role. Every
 * property is nullable with a null default, so each class can be built with no arguments, and
 * readers must check for null at every level, including null elements inside the lists.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so equals and hashCode use identity and two instances
 * with equal values compare unequal. Properties typed Any? carry no type and need a check or cast
 * before use.
 */
class FollowsBean(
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
     * Only fan is declared var, so it alone can change after construction. Every other property
     * stays fixed once set.
     */
    class Record(
        val createTime: Long? = null,
        val deviceCode: String? = null,
        val email: Any? = null,
        val faceSet: Any? = null,
        val faceToken: Any? = null,
        val faceUrl: Any? = null,
        var fan:Int ?=null,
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
         * account uses BigDecimal, so decimal amounts keep their exact scale. equals also compares
         * scale, so 1.0 and 1.00 differ, while compareTo treats them as equal.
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
         * Role's id is an Int, while Record and Info use Long for id.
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
