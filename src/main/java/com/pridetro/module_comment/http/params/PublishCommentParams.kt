/*
 * Holds the fields for publishing a comment as one mutable object, with four nested types for the
 * author, the categories, the attached files and the sku. Every property in the outer class and in
 * each nested class is a nullable var that defaults to null. An instance can therefore be built
 * with no arguments and filled in afterwards, and any field left unset reads as null. The author
 * and sku properties each hold one nested object, while cates and files hold lists of them.
 */
package com.pridetro.module_comment.http.params

import java.math.BigDecimal

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity: two instances
 * with the same field values are not equal, and toString does not list the fields. The cs property
 * is typed List<Any>?, so its elements carry no element type. The userId property is a Long, while
 * id, commentId and replyId are Int.
 */
class PublishCommentParams(
    var author          : PublishCommentParams.Author?         = null,
    var cates           : List<PublishCommentParams.Cate>?     = null,
    var commentId       : Int?                                = null,
    var comments        : Int?                                = null,
    var content         : String?                             = null,
    var createTime      : String?                             = null,
    var cs              : List<Any>?                          = null,
    var files           : List<PublishCommentParams.File>?     = null,
    var hasImg          : Int?                                = null,
    var id              : Int?                                = null,
    var ilike           : Boolean?                            = null,
    var likes           : Int?                                = null,
    var name            : String?                             = null,
    var remark          : String?                             = null,
    var replyId         : Int?                                = null,
    var result          : Int?                                = null,
    var score           : Int?                                = null,
    var shares          : Int?                                = null,
    var sku             : PublishCommentParams.Sku?            = null,
    var status          : Int?                                = null,
    var type            : Int?                                = null,
    var updateTime      : String?                             = null,
    var userId          : Long?                               = null,
    var version         : Int?                                = null,
    var visible         : Int?                                = null,
    var watches         : Int?                                = null,
) {
    // The account property is a BigDecimal, which keeps decimal amounts exact instead of rounding
    // them as a Double would. Every other Author field is a String or an Int.
    class Author (
        var account:BigDecimal? = null,
        var bgImg:String? =null,
        var content:String? = null,
        var createTime:String? = null,
        var firstChain:Int? = null,
        var gender:Int? = null,
        var headImg:String? = null,
        var holdIdcard:String?= null,
        var id:Int? = null,
        var idcardBack:String?= null,
        var idcardFront:String? = null,
        var idcardNo:String? = null,
        var nick:String? = null,
        var points:Int? = null,
        var realName:String? = null,
        var remark:String? = null,
        var result:Int? = null,
        var sign:String?= null,
        var status:Int? =null,
        var tags:String? = null,
        var tickets:Int? = null,
        var trusts:Int? = null,
        var type:Int? = null,
        var updateTime:String? = null,
        var version:Int? = null,
        var visible:Int? = null,
    )

    // The sellsMoney property is a BigDecimal, like the amount fields in Author and Sku. The level
    // and parentId properties are plain Ints, and nothing in this class relates them to one
    // another.
    class Cate (
        var cateCode:String?=null,
        var cateIcon:String? = null,
        var cateName:String? = null,
        var createTime:String? = null,
        var id:Int? = null,
        var level:Int? = null,
        var parentId:Int? = null,
        var recommond:Int? = null,
        var remark:String? = null,
        var result:Int? = null,
        var sells:Int? = null,
        var sellsMoney: BigDecimal? = null,
        var seq:Int? =null,
        var status:Int? = null,
        var type:Int? = null,
        var updateTime:String? = null,
        var version:Int? = null,
        var visible:Int? = null
    )

    // The fileSize property is a String rather than a number, so any arithmetic on it needs
    // parsing first. The fileType and type properties are two separate Int fields.
    class File (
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
        var visible: Int? = null
    )

    // All four price and amount fields (actualPrice, costPrice, sellPrice and sellsMoney) are
    // BigDecimal. The shopId property is a Long, while productId and unitId are Int. Nothing here
    // constrains storage or sells to a range, so any Int value, including a negative one, can be
    // set.
    class Sku (
        var actualPrice: BigDecimal? = null,
        var costPrice: BigDecimal? = null,
        var createTime: String? = null,
        var h5: String? = null,
        var hasFile: Int? = null,
        var id: Int? = null,
        var productId: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sellPrice: BigDecimal? = null,
        var sells: Int? = null,
        var sellsMoney: BigDecimal? = null,
        var seq: Int? = null,
        var shopId: Long? = null,
        var skuContent: String? = null,
        var skuName: String? = null,
        var skuUrl: String? = null,
        var status: Int? = null,
        var storage: Int? = null,
        var type: Int? = null,
        var unitId: Int? = null,
        var unitName: String? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )
}
