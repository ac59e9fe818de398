/*
 * Describes the request body for a shop information query as a tree of plain nested classes with
 * no behaviour: a filter object, a sort list and a paging object, plus search, type and tag
 * fields. Every property is nullable and defaults to null, so a caller sets only the fields it
 * needs. None of the classes is a data class, so two instances with equal fields are still not
 * equal.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * All properties are read-only except userId, a var that can be set after the object is built.
 * type is a String here, while subType and tagId are Int.
 */
class ShopInfoParams(
    val condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    var userId: Long? = null
) {
    /**
     * Has exactly the same property names and types as Page.Record, so a change to one list has to
     * be made in the other by hand. account and profits use BigDecimal, which avoids binary
     * floating-point rounding.
     */
    class Condition(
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
        val id: Int? = null,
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
     * asc is an Int here but a Boolean in Page.Order, and nothing converts between the two sort
     * shapes.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Mixes paging settings such as current and size with result fields such as records, total and
     * pages, and none of them is checked against the others.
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

        class Record(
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
            val id: Int? = null,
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
    }
}
