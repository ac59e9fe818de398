/*
 * Holds one comment item as a tree of nullable properties: the outer class carries the comment's
 * own fields and nests an author, a replier, attached files, a sku and tags as separate plain
 * classes. Every property in every class defaults to null, so an instance can be built from any
 * subset of named arguments. Only commentId, content, replyId and userId on the outer class are
 * var; everything else is fixed at construction. None of the classes is a data class, so equality
 * compares references and there is no generated copy.
 */
package com.pridetro.module_comment.http.params

import java.math.BigDecimal

/**
 * For example, PublishCommentItemParams(content = "ok", score = 5) leaves the other 23 fields
 * null, and the four var fields can still be assigned afterwards. The cs field is a List<Any>, so
 * its elements carry no static type and readers must cast them. The userId field is a Long while
 * id, commentId and replyId are Int.
 */
class PublishCommentItemParams(
    val author: Author? = null,
    var commentId: Int? = null,
    var content: String? = null,
    val createTime: String? = null,
    val cs: List<Any>? = null,
    val files: List<File>? = null,
    val hasFile: Int? = null,
    val id: Int? = null,
    val ilike: Boolean? = null,
    val name: String? = null,
    val recommend: Int? = null,
    val remark: String? = null,
    val replier: Replier? = null,
    val replies: Int? = null,
    var replyId: Int? = null,
    val result: Int? = null,
    val score: Int? = null,
    val sku: Sku? = null,
    val status: Int? = null,
    val tags: List<Tag>? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    var userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Author and Replier declare the same 26 fields in the same order but are distinct types, so a
     * value of one is not accepted where the other is expected unless it is copied field by field.
     * Here tags is a single String, unlike the List<Tag> on the outer class.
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
     * The fileSize field is a String, not a number, so any arithmetic on it needs parsing first,
     * and toLong() throws NumberFormatException on non-numeric text.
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
     * Every field is val, so a Replier cannot be changed once built; to change one, construct a
     * new instance.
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
     * The four money fields are BigDecimal, whose equals also compares scale, so 1.0 and 1.00 are
     * unequal. Use compareTo when comparing prices. The shopId field is a Long while the other ids
     * are Int.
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
     * Instances of Tag populate the outer tags list. All fields are nullable, so code reading
     * code, name or level must handle null.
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
