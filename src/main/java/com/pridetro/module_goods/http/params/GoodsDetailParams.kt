/*
 * Models a goods query as a set of plain holders: a nested filter Condition, a list of OrderBy
 * entries, a Page block and a userId. Every property is nullable and defaults to null, so an
 * instance can be built with named arguments for only the parts a caller needs. The classes have
 * no methods; each one just carries values.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * userId is the only var in the whole structure, so it can be set after construction; every other
 * property is fixed once the object is built.
 */
class GoodsDetailParams(
    val condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    val page: Page? = null,
    var userId: Long? = null
) {
    /**
     * Prices use BigDecimal, which keeps exact decimal amounts instead of rounding them to binary
     * doubles. Flags such as hasFile, recommend and visible are Ints, not Booleans.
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
        val recommend: Int? = null,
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
        val visible: Int? = null
    )

    /**
     * Here asc is an Int, while Page.Order uses a Boolean asc. The two types are separate, so a
     * value of one cannot be passed where the other is expected.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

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

        // Record repeats all 26 of Condition's fields with the same names and types. The classes
        // are unrelated, so a change to one is not carried over to the other.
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
            val recommend: Int? = null,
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
            val visible: Int? = null
        )
    }
}
