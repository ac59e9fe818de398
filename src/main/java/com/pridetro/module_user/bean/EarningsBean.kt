/*
 * Holds one page of records, with paging counters and query flags, beside a list of Record
 * entries.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so callers must null-check each one, records
 * included, before use.
 */
class EarningsBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * amount is a BigDecimal, so decimal values keep their exact digits rather than binary
     * floating-point rounding.
     */
    class Record(
        val amount: BigDecimal? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val note: String? = null,
        val desc: String? = null,
        val remark: String? = null,

    )
}
