/*
 * Holds nested, immutable data: the outer class carries counters, flags and a list of Record
 * entries, and each Record nests an Auth, a SysUsr and a list of File entries. Every constructor
 * parameter is nullable and defaults to null, except isVisibleImgList, so any subset of fields can
 * be supplied and absent data stays null. The only mutable state is isVisibleImgList on each
 * Record.
 */
package com.pridetro.module_comment.bean

import java.math.BigDecimal

/**
 * Callers must null-check every property, and records may be null itself or hold null elements, so
 * iterate it with safe calls.
 */
class FeedbackListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record?>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * isVisibleImgList is the one var and the one non-nullable field; it starts false on each new
     * Record and is not shared between records.
     */
    class Record(
        val auth: Auth? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val files: List<File?>? = null,
        val id: Int? = null,
        val reply: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val sysId: Int? = null,
        val sysUsr: SysUsr? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var isVisibleImgList:Boolean = false
    ) {
        /**
         * account is a BigDecimal, so amounts keep exact decimal digits instead of binary
         * floating-point rounding.
         */
        class Auth(
            val account: BigDecimal? = null,
            val alipayNo: String? = null,
            val createTime: Long? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val id: Int? = null,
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

        /**
         * Has the same fields as Auth except alipayNo, but the two types are unrelated, so one
         * cannot be passed where the other is expected.
         */
        class SysUsr(
            val account: BigDecimal? = null,
            val createTime: Long? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val id: Int? = null,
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

        /**
         * Unlike the other nested types, createTime, updateTime and fileSize are Strings here, so
         * callers must parse them before comparing numerically.
         */
        class File(
            val createTime: String? = null,
            val fileName: String? = null,
            val fileOwner: String? = null,
            val filePath: String? = null,
            val fileSize: String? = null,
            val fileType: Int? = null,
            val id: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
