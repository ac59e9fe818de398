/*
 * Groups the parameters of a shop search into one object: a filter record, a list of sort rules, a
 * paging object, a free-text search string and a user id. Every property is nullable and defaults
 * to null, so a caller passes only the parts it needs. The nested classes hold data and have no
 * behaviour. Only condition, orderBys, page, search and Condition.shopName are var, so only these
 * can be changed after construction.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Every parameter has a default, so SearchShopParams(search = "x") builds an object with the other
 * four properties left null.
 */
class SearchShopParams(
    var condition: Condition?=null,
    var orderBys: List<OrderBy>?=null,
    var page: Page?=null,
    var search: String?=null,
    val userId: Long?=null
) {
    /**
     * Has the same fields as Page.Record except that id is a Long here and an Int there. Only
     * shopName is var, so a kept Condition can have its name filter changed in place.
     */
    class Condition(
        val account: BigDecimal?=null,
        val accountNo: String?=null,
        val address: String?=null,
        val alipay2wm: String?=null,
        val alipayNo: String?=null,
        val auditMsg: String?=null,
        val bankCode: String?=null,
        val bankName: String?=null,
        val company: String?=null,
        val createTime: String?=null,
        val id: Long?=null,
        val level: Int?=null,
        val lience: String?=null,
        val logoUrl: String?=null,
        val note: String?=null,
        val phone1: String?=null,
        val phone2: String?=null,
        val profits: BigDecimal?=null,
        val realName: String?=null,
        val remark: String?=null,
        val result: Int?=null,
        var shopName: String?=null,
        val signs: String?=null,
        val status: Int?=null,
        val taxNo: String?=null,
        val tickets: Int?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val userId: Long?=null,
        val version: Int?=null,
        val visible: Int?=null,
        val wechat2wm: String?=null,
        val wechatNo: String?=null
    )

    /**
     * asc is an Int here, while Page.Order.asc is a Boolean.
     */
    class OrderBy(
        val asc: Int?=null,
        val orderBy: String?=null
    )

    /**
     * Besides current and size, it has total, pages and records, a list of the nested Record type,
     * along with several sort lists.
     */
    class Page(
        val asc: List<String>?=null,
        val ascs: List<String>?=null,
        val countId: String?=null,
        val current: Int?=null,
        val desc: List<String>?=null,
        val descs: List<String>?=null,
        val hitCount: Boolean?=null,
        val maxLimit: Int?=null,
        val optimizeCountSql: Boolean?=null,
        val orders: List<Order>?=null,
        val pages: Int?=null,
        val records: List<Record>?=null,
        val searchCount: Boolean?=null,
        val size: Int?=null,
        val total: Int?=null
    ) {
        class Order(
            val asc: Boolean?=null,
            val column: String?=null
        )

        class Record(
            val account: BigDecimal?=null,
            val accountNo: String?=null,
            val address: String?=null,
            val alipay2wm: String?=null,
            val alipayNo: String?=null,
            val auditMsg: String?=null,
            val bankCode: String?=null,
            val bankName: String?=null,
            val company: String?=null,
            val createTime: String?=null,
            val id: Int?=null,
            val level: Int?=null,
            val lience: String?=null,
            val logoUrl: String?=null,
            val note: String?=null,
            val phone1: String?=null,
            val phone2: String?=null,
            val profits: BigDecimal?=null,
            val realName: String?=null,
            val remark: String?=null,
            val result: Int?=null,
            val shopName: String?=null,
            val signs: String?=null,
            val status: Int?=null,
            val taxNo: String?=null,
            val tickets: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val userId: Long?=null,
            val version: Int?=null,
            val visible: Int?=null,
            val wechat2wm: String?=null,
            val wechatNo: String?=null
        )
    }
}
