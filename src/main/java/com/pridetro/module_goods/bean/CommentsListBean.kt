/*
 * Holds one page of comment records as plain value holders. The outer class carries paging
 * counters and a records list, and each Record nests its author, replier, attached files, sku and
 * tags. Every property is a val that defaults to null, so Kotlin also emits a no-argument
 * constructor, and readers must null-check each field before using it. None of these are data
 * classes, so equality is by identity and there is no copy or structural toString.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * The records list can be null or empty regardless of what total and pages hold, and nothing here
 * keeps the counters consistent with the list length.
 */
class CommentsListBean(
    val current: Int? = null,
    val hitCount: Boolean?=null,
    val pages:Int?=null,
    val records:List<Record>?=null,
    val searchCount: Boolean?=null ,
    val size: Int?=null,
    val total: Int?=null
) {

    /**
     * Here createTime is a Long while updateTime is a String, unlike the nested classes where both
     * are Strings, so the two times must be read differently. The cs field is a list of Any?, so
     * its elements carry no type and must be cast by the reader. userId is a Long, while id,
     * commentId and replyId are Int.
     */
    class Record(

        val author: Author?=null,
        val commentId: Int?=null,
        val content: String?=null,
        val createTime: Long?=null,
        val cs: List<Any?>?=null,
        val files: List<File>?=null,
        val hasFile: Int?=null,
        val id: Int?=null,
        val ilike: Boolean?=null,
        val name: String?=null,
        val recommend: Int?=null,
        val remark: String?=null,
        val replier: Replier?=null,
        val replies: Int?=null,
        val replyId: Int?=null,
        val result: Int?=null,
        val score: Int?=null,
        val sku: Sku?=null,
        val status: Int?=null,
        val tags: List<Tag>?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val userId: Long?=null,
        val version: Int?=null,
        val visible: Int?=null

    ) {

        /**
         * Has the same 26 fields and types as Replier but is a separate class with no common
         * supertype, so code written for one cannot take the other without mapping. Here tags is a
         * single String, not the List<Tag> used on Record. Compare account with compareTo, because
         * BigDecimal equals also checks scale, so 1.0 and 1.00 are unequal.
         */
        class Author(
            val account: BigDecimal?=null,
            val bgImg: String?=null,
            val content: String?=null,
            val createTime: String?=null,
            val firstChain: Int?=null,
            val gender: Int?=null,
            val headImg: String?=null,
            val holdIdcard: String?=null,
            val id: Int?=null,
            val idcardBack: String?=null,
            val idcardFront: String?=null,
            val idcardNo: String?=null,
            val nick: String?=null,
            val points: Int?=null,
            val realName: String?=null,
            val remark: String?=null,
            val result: Int?=null,
            val sign: String?=null,
            val status: Int?=null,
            val tags: String?=null,
            val tickets: Int?=null,
            val trusts: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * fileSize is a String rather than a number, so size arithmetic needs a parse that can
         * fail, and sorting it as text would put "10" before "9".
         */
        class File(
            val createTime: String?=null,
            val fileName: String?=null,
            val fileOwner: String?=null,
            val filePath: String?=null,
            val fileSize: String?=null,
            val fileType: Int?=null,
            val id: Int?=null,
            val note: String?=null,
            val referId: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val seq: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * Mirrors Author field for field, but nothing links the two, so a field added to one is
         * not present on the other.
         */
        class Replier(
            val account: BigDecimal?=null,
            val bgImg: String?=null,
            val content: String?=null,
            val createTime: String?=null,
            val firstChain: Int?=null,
            val gender: Int?=null,
            val headImg: String?=null,
            val holdIdcard: String?=null,
            val id: Int?=null,
            val idcardBack: String?=null,
            val idcardFront: String?=null,
            val idcardNo: String?=null,
            val nick: String?=null,
            val points: Int?=null,
            val realName: String?=null,
            val remark: String?=null,
            val result: Int?=null,
            val sign: String?=null,
            val status: Int?=null,
            val tags: String?=null,
            val tickets: Int?=null,
            val trusts: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * The four money fields are BigDecimal, while sells, storage and the ids are integers.
         * shopId is a Long even though productId and unitId are Int. Dividing these BigDecimals
         * needs a scale or rounding mode, since 1 divided by 3 without one throws
         * ArithmeticException.
         */
        class Sku(
            val actualPrice: BigDecimal?=null,
            val costPrice: BigDecimal?=null,
            val createTime: String?=null,
            val h5: String?=null,
            val hasFile: Int?=null,
            val id: Int?=null,
            val productId: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val sellPrice: BigDecimal?=null,
            val sells: Int?=null,
            val sellsMoney: BigDecimal?=null,
            val seq: Int?=null,
            val shopId: Long?=null,
            val skuContent: String?=null,
            val skuName: String?=null,
            val skuUrl: String?=null,
            val status: Int?=null,
            val storage: Int?=null,
            val type: Int?=null,
            val unitId: Int?=null,
            val unitName: String?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * Being a plain class, two Tags with the same id are not equal and will not deduplicate in
         * a Set, so lists have to be merged by matching on id.
         */
        class Tag(
            val code: String?=null,
            val createTime: String?=null,
            val icon: String?=null,
            val id: Int?=null,
            val level: Int?=null,
            val name: String?=null,
            val remark: String?=null,
            val result: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )
    }
}
