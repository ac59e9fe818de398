/*
 * Groups parameter values into plain nested classes whose properties are all nullable and default
 * to null, so a caller supplies only the fields it needs. The outer class refers to Condition,
 * OrderBy and Page, and Page nests Order and Record; none of them has methods or checks.
 */
package com.pridetro.module_user.http.params

/**
 * Only orderBys is read-only here, and its list may hold null entries; the other six properties
 * can be reassigned after construction.
 */
class ClothTicketDetailParams(
    var condition: Condition?=null,
    val orderBys: List<OrderBy?>?=null,
    var page: Page?=null,
    var userId: Long?=null,
    var start: Long?=null,
    var end: Long?=null,
    var compareName:String?=null,
) {

    /**
     * Has the same fifteen property names and types as Page.Record, but userId alone is mutable,
     * so it can be set after the condition is built.
     */
    class Condition(
        val content: String?=null,
        val createTime: String ?=null,
        val id: Int ?=null,
        val num: Int ?=null,
        val opt: Int ?=null,
        val referId: Int ?=null,
        val remark: String ?=null,
        val result: Int ?=null,
        val shopId: Long ?=null,
        val status: Int?=null,
        val type: Int ?=null,
        val updateTime: String ?=null,
        var userId: Long ?=null,
        val version: Int ?=null,
        val visible: Int ?=null
    )

    class OrderBy(
        val asc: Int?=null,
        val orderBy: String?=null
    )

    /**
     * Every property is read-only; ascs, descs and orders accept null elements, while asc, desc
     * and records do not.
     */
    class Page(
        val asc: List<String>?=null,
        val ascs: List<String?>?=null,
        val countId: String?=null,
        val current: Int?=null,
        val desc: List<String>?=null,
        val descs: List<String?>?=null,
        val hitCount: Boolean?=null,
        val maxLimit: Int?=null,
        val optimizeCountSql: Boolean?=null,
        val orders: List<Order?>?=null,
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

        /**
         * Unlike Condition, userId here is read-only, like every other property.
         */
        class Record(
            val content: String?=null,
            val createTime: String?=null,
            val id: Int?=null,
            val num: Int?=null,
            val opt: Int?=null,
            val referId: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val shopId: Long?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val userId: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
        )
    }
}
