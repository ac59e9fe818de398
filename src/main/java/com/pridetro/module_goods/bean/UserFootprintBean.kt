/*
 * Holds one page of a user's browsing footprint as plain immutable values. The outer class carries
 * the paging counters, and each nested Record carries one product entry.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * arguments. Callers must null-check current, pages, total and records before using them.
 */
class UserFootprintBean(
    val countId: Any? = null,
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val maxLimit: Any? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Prices are BigDecimal, so decimal amounts stay exact. Times are Long values, and status,
     * top, visible and similar fields are plain Int codes whose meaning is not fixed here.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Long? = null,
        val place: String? = null,
        val productContent: Any? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: Any? = null,
        val recommend: Int? = null,
        val remark: Any? = null,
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
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
