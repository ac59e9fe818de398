/*
 * Holds one page of shop search results: paging counters and flags wrap a list of shop records,
 * each of which may carry a nested address. All fields are nullable with null defaults, so any
 * missing value reads as null.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * orders is typed List<Any>, so its elements have no declared structure and must be cast before
 * use.
 */
class SearchShopBean(
    val current: Int?=null,
    val hitCount: Boolean?=null,
    val optimizeCountSql: Boolean?=null,
    val orders: List<Any>?=null,
    val pages: Int?=null,
    val records: List<Record>?=null,
    val searchCount: Boolean?=null,
    val size: Int?=null,
    val total: Int?=null
) {
    /**
     * account and profits use BigDecimal, keeping decimal amounts exact; createTime and updateTime
     * are Long here, unlike the String timestamps in SearchHotBean.Record.
     */
    class Record(
        val account: BigDecimal?=null,
        val accountNo: String?=null,
        val address: String?=null,
        val alipay2wm: String?=null,
        val alipayNo: String?=null,
        val auditMsg: String?=null,
        val bankCode: String?=null,
        val bankName: String?=null,
        val company: String?=null,
        val createTime: Long?=null,
        val id: Long?=null,
        val level: Int?=null,
        val lience: String?=null,
        val logoUrl: String?=null,
        val phone1: String?=null,
        val profits: BigDecimal?=null,
        val realName: String?=null,
        val result: Int?=null,
        val shopName: String?=null,
        val signs: String?=null,
        val status: Int?=null,
        val taxNo: String?=null,
        val tickets: Int?=null,
        val type: Int?=null,
        val updateTime: Long?=null,
        val userId: Long?=null,
        val version: Int?=null,
        val visible: Int?=null,
        val wechat2wm: String?=null,
        val wechatNo: String?=null,
        val note: String?=null,
        val fans: Int?=null,
        var addr: Addr?=null
    ) {
        /**
         * addr is the only var in Record, so an address can be attached or replaced after the
         * record is built.
         */
        class Addr(
            val id: Int?=null,
            val province: String?=null,
            val city: String?=null,
            val block: String?=null,
            val detail: String?=null
        )
    }
}
