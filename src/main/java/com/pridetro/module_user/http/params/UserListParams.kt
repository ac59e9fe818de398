/*
 * Plain classes with no logic hold the values of a user-list request. UserListParams is the root
 * and may hold a Condition, a list of OrderBy entries and a Page. Page in turn holds Order entries
 * and a list of Record entries. Every property is nullable and defaults to null, so a caller
 * passes only the values it needs, usually by named arguments. Nothing here enforces any rule on
 * the values themselves.
 */
package com.pridetro.module_user.http.params

/**
 * Only page, search and userId are var, so one instance can be given a new page, search text or
 * user id after it is built. Everything else is fixed at construction. None of these classes is a
 * data class, so equals and hashCode go by identity, and toString does not list field values.
 */
class UserListParams(
    val aid: Int? = null,
    val condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    var userId: Long? = null,
) {
    /**
     * Condition has exactly the same property names and types as Page.Record but is a separate
     * class, so a change to one does not carry over to the other.
     */
    class Condition(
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

    /**
     * Here asc is an Int, while Page.Order uses a Boolean asc, so the two sort shapes cannot be
     * swapped for one another.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Page holds the asc/ascs and desc/descs lists beside orders, and nothing here ties them
     * together or checks that they agree.
     */
    class Page(
        val asc: List<String>? = null,
        val ascs: List<String>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String>? = null,
        val descs: List<String>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order>? = null,
        val pages: Int? = null,
        val records: List<Record>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        // Record mirrors Condition field for field, and a Record built with no arguments has every
        // field null.
        class Record(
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
    }
}
