/*
 * Holds a feedback record as a tree of nullable fields: the outer class carries the record's own
 * values and points to one Author, one Replier and one Sku, plus lists of File and Tag entries.
 * Every property defaults to null, so a caller can build an instance naming only the fields it has
 * and leave the rest unset. Only content, files, name and userId are var, so they can be filled in
 * after construction; every other field is fixed once the constructor runs.
 */
package com.pridetro.module_comment.http.params

/**
 * The lists are nullable and may also hold null elements, so code reading files, tags or cs must
 * handle a missing list, an empty list and null entries as separate cases. cs accepts elements of
 * any type. As a plain class rather than a data class, two instances with equal fields are still
 * unequal under ==, and no copy or componentN functions exist.
 */
class AddFeedbackParams(
    val author: Author? = null,
    val commentId: Int? = null,
    //内容
    var content: String? = null,
    val createTime: String? = null,
    val cs: List<Any?>? = null,
    //文件
    var files: List<File?>? = null,
    val hasFile: Int? = null,
    val id: Int? = null,
    val ilike: Boolean? = null,
    var name: String? = null,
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
    val updateTime: String? = null,
    //用户id
    var userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Author and Replier declare the same properties in the same order but are distinct types, so
     * one cannot be passed where the other is expected. account is a BigDecimal, which keeps
     * decimal amounts exact.
     */
    class Author(
        val account: java.math.BigDecimal? = null,
        val alipayNo: String? = null,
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
        val visible: Int? = null,
        val wechatNo: String? = null
    )

    /**
     * Every field here is read-only and nullable. fileSize is a String rather than a number, so
     * any arithmetic on it needs parsing that can fail on null or non-numeric text.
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

    /**
     * Same property list as Author, declared separately, so an edit to one class does not reach
     * the other.
     */
    class Replier(
        val account: java.math.BigDecimal? = null,
        val alipayNo: String? = null,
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
        val visible: Int? = null,
        val wechatNo: String? = null
    )

    /**
     * Prices and sellsMoney use BigDecimal so sums stay exact. Compare them with compareTo,
     * because BigDecimal equals also checks scale: 1.0 and 1.00 are unequal under equals. shopId
     * is a Long while the other ids are Int.
     */
    class Sku(
        val actualPrice: java.math.BigDecimal? = null,
        val costPrice: java.math.BigDecimal? = null,
        val createTime: String? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val productId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: java.math.BigDecimal? = null,
        val sells: Int? = null,
        val sellsMoney: java.math.BigDecimal? = null,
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
     * As in the other nested types, every field is nullable with a null default, so a Tag built
     * with no arguments has all of its fields null.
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
