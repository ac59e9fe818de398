/*
 * Holds the parameters of a goods SKU query as a mutable object tree: a top-level holder with
 * filter fields, plus nested condition, ordering and paging objects. Every property is a nullable
 * var that defaults to null, so a caller can build an instance with no arguments and set only the
 * parts it needs. No class here has any logic.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Top-level holder. Since every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor on the JVM.
 */
class GoodsDetailSkuParams (
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var tagId: Int? = null,
    var type: String? = null,
    var userId: Long? = null,
    ) {
    /**
     * Filter fields describing a SKU. Money amounts use BigDecimal, which keeps exact decimal
     * values instead of binary floating-point approximations.
     */
    class Condition(
        var actualPrice: BigDecimal? = null,
        var costPrice: BigDecimal? = null,
        var createTime: String? = null,
        var h5: String? = null,
        var hasFile: Int? = null,
        var id: Int? = null,
        var productId: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sellPrice: BigDecimal? = null,
        var sells: Int? = null,
        var sellsMoney: BigDecimal? = null,
        var seq: Int? = null,
        var shopId: Long? = null,
        var skuContent: String? = null,
        var skuName: String? = null,
        var skuUrl: String? = null,
        var status: Int? = null,
        var storage: Int? = null,
        var type: Int? = null,
        var unitId: Int? = null,
        var unitName: String? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null,
        )

    /**
     * Sort direction here is an Int, while Page.Order uses a Boolean, so the two cannot be
     * assigned to each other directly.
     */
    class OrderBy(
        var asc: Int? = null,
        var orderBy: String? = null,
        )

    /**
     * The paging fields sit in one object with a records list and count fields. Ordering can be
     * given in several separate lists as well as orders.
     */
    class Page(
        var asc: List<String>? = null,
        var ascs: List<String>? = null,
        var countId: String? = null,
        var current: Int? = null,
        var desc: List<String>? = null,
        var descs: List<String>? = null,
        var hitCount: Boolean? = null,
        var maxLimit: Int? = null,
        var optimizeCountSql: Boolean? = null,
        var orders: List<Order>? = null,
        var pages: Int? = null,
        var records: List<Record>? = null,
        var searchCount: Boolean? = null,
        var size: Int? = null,
        var total: Int? = null,
        ) {
        // Pairs a column name with a Boolean direction.
        class Order(
            var asc: Boolean? = null,
            var column: String? = null,
            )
        // Has the same field names and types as Condition, so a change to one usually needs the
        // same change in the other.
        class Record(
            var actualPrice: BigDecimal? = null,
            var costPrice: BigDecimal? = null,
            var createTime: String? = null,
            var h5: String? = null,
            var hasFile: Int? = null,
            var id: Int? = null,
            var productId: Int? = null,
            var remark: String? = null,
            var result: Int? = null,
            var sellPrice: BigDecimal? = null,
            var sells: Int? = null,
            var sellsMoney: BigDecimal? = null,
            var seq: Int? = null,
            var shopId: Long? = null,
            var skuContent: String? = null,
            var skuName: String? = null,
            var skuUrl: String? = null,
            var status: Int? = null,
            var storage: Int? = null,
            var type: Int? = null,
            var unitId: Int? = null,
            var unitName: String? = null,
            var updateTime: String? = null,
            var version: Int? = null,
            var visible: Int? = null,
            )
    }
    }
