/*
 * Groups the values of a goods list query under names for a condition, sort entries, page details,
 * search text and several ids, using nested classes for the grouped parts. There is no logic, so
 * no call order applies. Every property is nullable and defaults to null, so a caller sets only
 * what it needs. appType alone starts at 1.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Outer fields are var, so they can be reassigned after construction. The exception is values,
 * which is fixed once built. appType stays 1 unless a caller passes null or another number.
 */
class GoodsListParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var userId: Long? = null,
    var aid: Int? = null,
    var tagId: Long? = null,
    var appType: Int? = 1,
    val values: List<Int>? = null,
) {
    /**
     * An instance built with no arguments sets no field. It has the same 26 fields, with the same
     * names and types, as Page.Record.
     */
    class Condition(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: String? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val place: String? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommond: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
    )

    /**
     * asc is an Int here, while Page.Order uses a Boolean under the same name.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null,
    )

    /**
     * Carries singular and plural lists for ascending and descending columns plus a separate
     * orders list. Nothing here reconciles them, so each is kept exactly as set.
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
        val records: List<Record?>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null,
    ) {
        // Because asc is a nullable Boolean, null leaves the direction unset rather than meaning
        // false.
        class Order(
            val asc: Boolean? = null,
            val column: String? = null,
        )

        // records is typed List<Record?>?, so the list may be null as a whole and may also hold
        // null entries.
        class Record(
            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: String? = null,
            val h5: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val place: String? = null,
            val productContent: String? = null,
            val productName: String? = null,
            val productUrl: String? = null,
            val qrCode: String? = null,
            val recommond: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sellPrice: BigDecimal? = null,
            val seq: Int? = null,
            val shopId: Long? = null,
            val spot: Int? = null,
            val status: Int? = null,
            val top: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null,
        )
    }
}
