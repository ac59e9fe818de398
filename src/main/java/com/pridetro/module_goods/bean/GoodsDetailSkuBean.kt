/*
 * Holds one page of records as plain data, and each record nests its own list of price entries.
 * Nearly every property is a nullable val defaulting to null. The exceptions are total, which
 * defaults to 1, and three trailing vars on each record that can change after construction.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Because total defaults to 1 rather than null, a missing total reads as 1, not as absent.
 */
class GoodsDetailSkuBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val  total: Int? = 1

) {
    /**
     * skuPrice, number and isChecked are mutable, and number and isChecked are non-null, starting
     * at 0 and false. Unlike the other Record type, sellsMoney here is a Double and productId a
     * Long.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val prices: List<Price>? = null,
        val productId: Long? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val sells: Int? = null,
        val sellsMoney: Double? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val skuContent: String? = null,
        val skuName: String? = null,
        val skuUrl: String? = null,
        val status: Int? = null,
        val storage: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var skuPrice: BigDecimal? = null,
        var number: Int = 0,
        var isChecked: Boolean = false
    ) {
        /**
         * Each entry pairs greaterThan and lessThan bounds with a price, and nothing here checks
         * that the bounds are ordered.
         */
        class Price(
            val createTime: Long? = null,
            val greaterThan: Int? = null,
            val id: Int? = null,
            val lessThan: Int? = null,
            val price: BigDecimal? = null,
            val productId: Int? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val skuId: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
