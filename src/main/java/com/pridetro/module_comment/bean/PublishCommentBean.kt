/*
 * Holds one comment record as plain immutable values: the outer class nests one Author and one
 * Sku, plus lists of Cate and File entries. Every property is nullable with a null default, so an
 * instance can be built from any subset of fields, and readers must handle null on each one. There
 * are no methods, and the code here reads no state and needs no call order. Money-like amounts use
 * BigDecimal rather than floating point.
 */
package com.pridetro.module_comment.bean

import java.math.BigDecimal

/**
 * Declared as a plain class rather than a data class, so two instances with equal fields are still
 * unequal under ==, and there is no generated copy or field-listing toString. The cs list has
 * element type Any, so callers must cast each element before use.
 */
class PublishCommentBean(
    val author: Author? = null,
    val cates: List<Cate>? = null,
    val commentId: Int? = null,
    val comments: Int? = null,
    val content: String? = null,
    val createTime: String? = null,
    val cs: List<Any>? = null,
    val files: List<File>? = null,
    val hasImg: Int? = null,
    val id: Int? = null,
    val ilike: Boolean? = null,
    val likes: Int? = null,
    val name: String? = null,
    val remark: String? = null,
    val replyId: Int? = null,
    val result: Int? = null,
    val score: Int? = null,
    val shares: Int? = null,
    val sku: Sku? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val watches: Int? = null
) {

    /**
     * Account is a BigDecimal so decimal values keep their exact digits instead of being rounded
     * as a Double would be. Every other field is a nullable String or Int.
     */
    class Author(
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
     * All five amounts are BigDecimal, so compare them with compareTo. BigDecimal.equals also
     * checks scale, which makes 1.0 and 1.00 unequal.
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
     * Entries arrive as a flat list. parentId and level are plain Ints, and nothing here links one
     * Cate to another.
     */
    class Cate(
        val cateCode: String? = null,
        val cateIcon: String? = null,
        val cateName: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val level: Int? = null,
        val parentId: Int? = null,
        val recommond: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sells: Int? = null,
        val sellsMoney: BigDecimal? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * This name shadows java.io.File inside the outer class, so code here must write java.io.File
     * in full to reach that type. fileSize is a String, so any arithmetic on it needs parsing
     * first, which fails on non-numeric text.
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
