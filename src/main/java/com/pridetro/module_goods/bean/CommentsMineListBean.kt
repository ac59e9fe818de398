/*
 * Holds one page of comment records as nested, read-only value classes that are filled from
 * structured input rather than built by hand. The outer class carries paging counters and the list
 * of records. Each Record nests its author, replier, SKU, order, tags, files and a list of Cr
 * entries. Every property is a nullable val that defaults to null, so a field missing from the
 * input stays null and callers must null-check each level, including the lists. None of these
 * classes is a data class, so two instances are equal only when they are the same object.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. Nothing here ties current, pages, size and total to each other or to records.size. For
 * example, total 25 with size 10 does not force pages to be 3, because each value is kept as
 * given.
 */
class CommentsMineListBean (
    val current: Int?=null,
    val hitCount: Boolean?=null,
    val pages: Int?=null,
    val records: List<Record>?=null,
    val searchCount: Boolean?=null,
    val size: Int?=null,
    val total: Int?=null
) {
    /**
     * createTime is a Long here but a String in Author, Sku, Tag, File and Cr, so times from
     * different levels must be converted before they can be compared. cs is typed List<Any?>, so
     * its elements have no fixed type and each one must be checked or cast before use. Nothing
     * ties hasFile to files, so a nonzero hasFile does not guarantee that files is non-null or
     * non-empty.
     */
    class Record (
        val author: Author?=null,
        val commentId: Int?=null,
        val content: String?=null,
        val createTime: Long?=null,
        val crs: List<Cr>?=null,
        val cs: List<Any?>?=null,
        val files: List<File>?=null,
        val hasFile: Int?=null,
        val id: Int?=null,
        val ilike: Boolean?=null,
        val name: String?=null,
        val no: String?=null,
        val notes: String?=null,
        val recommend: Int?=null,
        val remark: String?=null,
        val replier: Replier?=null,
        val replies: Int?=null,
        val replyId: Int?=null,
        val result: Int?=null,
        val score: Int?=null,
        val sku: Sku?=null,
        val status: Int?=null,
        val sum: Int?=null,
        val tags: List<Tag>?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val userId: Long?=null,
        val version: Int?=null,
        val visible: Int?=null,
        val order: Order?=null
        ) {
        /**
         * Author has the same property names and types as Replier, but the two are separate
         * classes. An Author cannot be passed where a Replier is expected, so shared display code
         * needs a mapping for each.
         */
        class Author (
            val account: Int?=null,
            val alipayNo: String?=null,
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
            val visible: Int?=null,
            val wechatNo: String?=null
        )

        /**
         * The four money fields are BigDecimal, so decimal amounts stay exact. Compare them with
         * compareTo, because BigDecimal.equals also compares scale: 1.0 and 1.00 are not equal
         * under equals.
         */
        class Sku (
            val actualPrice: BigDecimal?=null,
            val batchNo: String?=null,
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
            val shopId: Int?=null,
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
         * Mirrors Author field for field, but a change to either list of fields is not carried
         * over to the other.
         */
        class Replier (
            val account: Int?=null,
            val alipayNo: String?=null,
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
            val visible: Int?=null,
            val wechatNo: String?=null
        )
        /**
         * As in Sku, actualPrice is a BigDecimal, so order amounts keep their fractional part
         * exactly. productId is a Long here, while Sku.productId is an Int.
         */
        class Order (
            val account: Int?=null,
            val alipayNo: String?=null,
            val bgImg: String?=null,
            val skuName: String?=null,
            val skuUrl: String?=null,
            val productName: String?=null,
            val actualPrice: BigDecimal?=null,
            val nums: Int?=null,
            val productId: Long?=null
        )
        /**
         * Like File and Cr, Tag keeps createTime and updateTime as Strings. Nothing here limits
         * the range of level or checks the format of code.
         */
        class Tag (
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
        /**
         * fileSize is an Int, so it holds sizes only up to Int.MAX_VALUE (2147483647). filePath is
         * kept as a raw String with no check on its form.
         */
        class File (
            val createTime: String?=null,
            val fileName: String?=null,
            val fileOwner: String?=null,
            val filePath: String?=null,
            val fileSize: Int?=null,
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
         * Cr repeats most of Record's comment fields but has no author, replier, sku, order, tags,
         * files or nested lists. Its createTime is a String where Record's is a Long, while userId
         * is a Long in both.
         */
        class Cr(
            val commentId: Int?=null,
            val content: String?=null,
            val createTime: String?=null,
            val hasFile: Int?=null,
            val id: Int?=null,
            val name: String?=null,
            val notes: String?=null,
            val recommend: Int?=null,
            val remark: String?=null,
            val replies: Int?=null,
            val replyId: Int?=null,
            val result: Int?=null,
            val score: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val userId: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
        )
    }
}
