/*
 * Holds the parameters of a color card template query as nested plain classes with no logic of
 * their own. Every property is nullable and defaults to null, so a caller passes only the fields
 * it needs as named arguments. Only page and search are var, so those two can change after
 * construction while the other filters stay fixed.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Being a plain class rather than a data class, it has no copy() and compares by identity, so two
 * instances built with the same values are not equal.
 */
class ColorCardTemplateParams(
    val condition: Condition? =null,
    val fans: Int? =null,
    val judge: Int? =null,
    val orderBys: List<OrderBy>? =null,
    var page: Page? =null,
    var search: String? =null,
    val subType: Int? =null,
    val tagId: Int? =null,
    val type: String? =null,
    val userId: Long? =null
) {
    /**
     * Has the same 25 properties as Page.Record, field for field. A field added to one is not
     * added to the other.
     */
    class Condition(
        val actualPrice: BigDecimal? =null,
        val costPrice: BigDecimal? =null,
        val createTime: String? =null,
        val h5: String? =null,
        val hasFile: Int? =null,
        val id: Int? =null,
        val productId: Int? =null,
        val remark: String? =null,
        val result: Int? =null,
        val sellPrice: BigDecimal? =null,
        val sells: Int? =null,
        val sellsMoney: BigDecimal? =null,
        val seq: Int? =null,
        val shopId: Long? =null,
        val skuContent: String? =null,
        val skuName: String? =null,
        val skuUrl: String? =null,
        val status: Int? =null,
        val storage: Int? =null,
        val type: Int? =null,
        val unitId: Int? =null,
        val unitName: String? =null,
        val updateTime: String? =null,
        val version: Int? =null,
        val visible: Int? =null
    )

    /**
     * Here asc is an Int, while Page.Order uses a Boolean asc, so the two sort descriptions carry
     * direction in different types.
     */
    class OrderBy(
        val asc: Int? =null,
        val orderBy: String? =null
    )

    /**
     * Nothing here ties current, size, pages and total together. Each is set on its own and stays
     * null unless given.
     */
    class Page(
        val asc: List<String>? =null,
        val ascs: List<String>? =null,
        val countId: String? =null,
        val current: Int? =null,
        val desc: List<String>? =null,
        val descs: List<String>? =null,
        val hitCount: Boolean? =null,
        val maxLimit: Int? =null,
        val optimizeCountSql: Boolean? =null,
        val orders: List<Order>? =null,
        val pages: Int? =null,
        val records: List<Record>? =null,
        val searchCount: Boolean? =null,
        val size: Int? =null,
        val total: Int? =null
    ) {
        class Order(
            val asc: Boolean? =null,
            val column: String? =null
        )

        // Prices are BigDecimal, so decimal amounts are held exactly rather than rounded as binary
        // floating point.
        class Record(
            val actualPrice: BigDecimal? =null,
            val costPrice: BigDecimal? =null,
            val createTime: String? =null,
            val h5: String? =null,
            val hasFile: Int? =null,
            val id: Int? =null,
            val productId: Int? =null,
            val remark: String? =null,
            val result: Int? =null,
            val sellPrice: BigDecimal? =null,
            val sells: Int? =null,
            val sellsMoney: BigDecimal? =null,
            val seq: Int? =null,
            val shopId: Long? =null,
            val skuContent: String? =null,
            val skuName: String? =null,
            val skuUrl: String? =null,
            val status: Int? =null,
            val storage: Int? =null,
            val type: Int? =null,
            val unitId: Int? =null,
            val unitName: String? =null,
            val updateTime: String? =null,
            val version: Int? =null,
            val visible: Int? =null
        )
    }

}
