/*
 * Holds one page of comment records as read-only values: the outer class carries paging counters
 * and a list of Record, and each Record nests an Author, a Replier, a Sku, File attachments and
 * Tag entries. Every property is a val that defaults to null, so an instance can be built with any
 * subset of fields, and callers must null-check at each level they read. Nothing here computes or
 * validates anything; the classes only carry values.
 */
package com.pridetro.module_comment.bean

import java.math.BigDecimal

/**
 * The paging counters and records are not checked against each other, so records may be null,
 * empty or of any length whatever size or total say. This is a plain class, not a data class, so
 * two pages with equal values are not equal under == and have no generated copy or readable
 * toString.
 */
class PublishCommentListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Open, so it can be subclassed. It is nested rather than inner, so it holds no reference to a
     * page. Both files and tags allow a null list and null elements inside a present list, so
     * loops must skip nulls. The elements of cs are typed Any?, so reading them needs casts. Here
     * createTime and updateTime are Long.
     */
    open class Record(
        val author: Author? = null,
        val commentId: Int? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val cs: List<Any?>? = null,
        val files: List<File?>? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val ilike: Boolean? = null,
        val name: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val replier: Replier? = null,
        val replies: Int? = null,
        val replyId: Int? = null,
        val result: Int? = null,
        val score: Int? = null,
        val sku: Sku? = null,
        val status: Int? = null,
        val tags: List<Tag?>? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    ) {
        /**
         * Money in account is a BigDecimal, so sums stay exact decimals with no floating-point
         * rounding. createTime and updateTime are Long here, unlike in Replier.
         */
        class Author(
            val account: BigDecimal? = null,
            val bgImg: String? = null,
            val content: String? = null,
            val createTime: Long? = null,
            val firstChain: Int? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val holdIdcard: String? = null,
            val id: Int? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val idcardNo: String? = null,
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sign: String? = null,
            val status: Int? = null,
            val tags: String? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * fileSize is a String, not a number, so it must be parsed and checked before any size
         * arithmetic.
         */
        class File(
            val createTime: Long? = null,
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
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * Has the same property names as Author, but createTime and updateTime are String here.
         * The two classes are therefore not interchangeable, and time handling written for
         * Author's Long values will not accept these.
         */
        class Replier(
            val account: BigDecimal? = null,
            val bgImg: String? = null,
            val content: String? = null,
            val createTime: String? = null,
            val firstChain: Int? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val holdIdcard: String? = null,
            val id: Int? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val idcardNo: String? = null,
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sign: String? = null,
            val status: Int? = null,
            val tags: String? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * All price and money fields are BigDecimal, so they compare and add exactly. Use
         * compareTo rather than equals when scale may differ: for example, 1.0 and 1.00 compare as
         * 0 but are not equal. Timestamps here are String.
         */
        class Sku(
            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: String? = null,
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
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * Timestamps are String here, as in Sku and Replier, and level is a nullable Int. Absent
         * values stay null rather than defaulting to zero.
         */
        class Tag(
            val code: String? = null,
            val createTime: String? = null,
            val icon: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val name: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
