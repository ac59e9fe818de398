/*
 * Holds one page of records as plain data: the outer class carries page counters and a list, and
 * each nested record carries prices, counts and text for one entry. There is no logic here. Every
 * property is a read-only nullable val that defaults to null, so readers must handle null for any
 * field the source leaves out.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

class ColorCardTemplateBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Money fields are BigDecimal, so compare them with compareTo rather than equals, because
     * equals also checks scale (2.0 is not equal to 2.00).
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,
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
        val visible: Int? = null
    )
}
