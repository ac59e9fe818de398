/*
 * Holds a paged list response as immutable nested value objects: the outer NoteListBean carries
 * page counters and a records list, and each Record embeds an Info and a Shop object. Every
 * property is a nullable val defaulting to null, so any field missing from the source stays null
 * and must be null-checked when read. None of the classes is a data class, so equals compares by
 * identity and no copy or componentN functions are generated.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * records may be null as well as empty, and orders is typed List<Any>, so its elements need a cast
 * before any typed use.
 */
class NoteListBean(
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
     * amount is a BigDecimal and keeps exact decimal digits, while the account fields of Info and
     * Shop are Double and can round.
     */
    class Record(
        val amount: BigDecimal? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val info: Info? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val desc: String? = null
    ) {
        /**
         * Nested in Record, so code outside refers to it as NoteListBean.Record.Info.
         */
        class Info(
            val account: Double? = null,
            val alipayNo: String? = null,
            val createTime: Long? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val id: Int? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        class Shop(
            val account: Double? = null,
            val address: String? = null,
            val createTime: Long? = null,
            val id: Int? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val profits: Double? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
