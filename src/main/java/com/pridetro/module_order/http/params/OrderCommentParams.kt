/*
 * Holds an order comment's fields as mutable, nullable properties, with a nested author record and
 * a list of attached file records, and has no behavior of its own. Every constructor parameter has
 * a default, so each of the three classes can be built with no arguments and filled in afterwards.
 */
package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * Every property defaults to null except score, which starts at 5.0f, so a comment built without a
 * score carries that value instead of null. files is a MutableList, so attachments can be added
 * after construction, while cs is a read-only List of untyped elements.
 */
class OrderCommentParams(
     var author: Author ? = null,
     var commentId: Int ? = null,
     var comments: Int? = null,
     var content: String? = null,
     var createTime: String? = null,
     var cs: List<Any>? = null,
     var files: MutableList<File>? = null,
     var hasImg: Int? = null,
     var id: Int? = null,
     var ilike: Boolean? = null,
     var likes: Int? = null,
     var name: String? = null,
     var remark: String? = null,
     var replyId: Int? = null,
     var result: Int? = null,
     var shares: Int? = null,
     var status: Int? = null,
     var type: Int? = null,
     var updateTime: String? = null,
     var userId: Long? = null,
     var version: Int? = null,
     var visible: Int? = null,
     var watches: Int? = null,
     var score: Float? = 5.0f
){
    /**
     * Describes the comment's author. account is a BigDecimal, unlike the Int counters beside it,
     * and every field defaults to null.
     */
    class Author(
         var account: BigDecimal? = null,
         var bgImg: String? = null,
         var content: String? = null,
         var createTime: String? = null,
         var firstChain: Int? = null,
         var gender: Int? = null,
         var headImg: String? = null,
         var holdIdcard: String? = null,
         var id: Int? = null,
         var idcardBack: String? = null,
         var idcardFront: String? = null,
         var idcardNo: String? = null,
         var nick: String? = null,
         var points: Int? = null,
         var realName: String? = null,
         var remark: String? = null,
         var result: Int? = null,
         var sign: String? = null,
         var status: Int? = null,
         var tags: String? = null,
         var tickets: Int? = null,
         var trusts: Int? = null,
         var type: Int? = null,
         var updateTime: String? = null,
         var version: Int? = null,
         var visible: Int? = null
    )

    /**
     * Describes one attached file. fileSize is a String, and seq and position are separate
     * nullable Ints that nothing here keeps in order.
     */
    class File(
         var createTime: String? = null,
         var fileName: String? = null,
         var fileOwner: String? = null,
         var filePath: String? = null,
         var fileSize: String? = null,
         var fileType: Int? = null,
         var id: Int? = null,
         var note: String? = null,
         var referId: Int? = null,
         var remark: String? = null,
         var result: Int? = null,
         var seq: Int? = null,
         var status: Int? = null,
         var type: Int? = null,
         var updateTime: String? = null,
         var version: Int? = null,
         var visible: Int? = null,
         var position: Int? = null
    )
}
