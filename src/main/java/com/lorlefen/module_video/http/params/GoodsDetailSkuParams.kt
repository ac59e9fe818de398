/*
 * Holds the parameters for a goods SKU query: an optional filter Condition, a list of sort rules,
 * a Page of paging fields and a user id. Every field is nullable with a null default, so a caller
 * fills only the parts it needs. Condition and Page.Record share one set of SKU fields, the first
 * as filter values and the second as row shape, while Page also carries totals, sort orders and
 * result records.
 */
package com.lorlefen.module_video.http.params

import java.math.BigDecimal

/**
 * condition and page are var, so one instance can be reused with a new filter or page; orderBys
 * and userId stay fixed after construction.
 */
data class GoodsDetailSkuParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val userId: Int? = null
) {
    /**
     * Money fields use BigDecimal, so amounts keep exact decimal digits instead of binary
     * floating-point rounding.
     */
    data class Condition(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: String? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val productId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val sells: Int? = null,
        val sellsMoney: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Int? = null,
        val skuContent: String? = null,
        val skuName: String? = null,
        val skuUrl: String? = null,
        val status: Int? = null,
        val storage: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Sort rule given by a column name and an Int asc flag, unlike Page.Order, whose asc is a
     * Boolean.
     */
    data class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Mixes paging inputs such as current and size with result fields such as total, pages and
     * records, each left null unless set.
     */
    data class Page(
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
        data class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        // Same fields, types and order as Condition, so values can be carried from a record into a
        // filter field by field.
        data class Record(
            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: String? = null,
            val h5: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val productId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sellPrice: BigDecimal? = null,
            val sells: Int? = null,
            val sellsMoney: BigDecimal? = null,
            val seq: Int? = null,
            val shopId: Int? = null,
            val skuContent: String? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val status: Int? = null,
            val storage: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
