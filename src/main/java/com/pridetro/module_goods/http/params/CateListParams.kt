/*
 * Groups optional filter values with three nested shapes: a Condition record, a list of OrderBy
 * entries, and a Page object that nests its own Order and Record lists. Every property is nullable
 * and defaults to null, so callers pass named arguments for just the fields they need. Only
 * condition is declared var, so it is the one top-level value that can be replaced after
 * construction; the nested classes are read-only once built.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

class CateListParams(
    val aid: Int? = null,
    var condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    val search: String? = null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String? = null,
    val userId: Long? = null
) {
    /**
     * Condition has the same eighteen properties, with the same types, as Page.Record, but they
     * are separate classes, so one cannot be passed where the other is expected.
     */
    class Condition(
        val cateCode: String? = null,
        val cateIcon: String? = null,
        val cateName: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val level: Int? = null,
        val parentId: Int? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sells: Int? = null,
        val sellsMoney: BigDecimal? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * asc is an Int here, while Page.Order gives direction as a Boolean, so the two ordering forms
     * are not interchangeable.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Sort columns can be given both as plain string lists (asc, ascs, desc, descs) and as typed
     * Order entries.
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
            val cateCode: String? = null,
            val cateIcon: String? = null,
            val cateName: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val parentId: Int? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: BigDecimal? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
