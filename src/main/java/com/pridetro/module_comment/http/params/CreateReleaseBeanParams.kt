/*
 * Describes a nested record as a tree of plain mutable holder classes that have no behaviour of
 * their own. The top-level class holds scalar fields, single references and lists of nested types.
 * Its entries in cs, of type C, carry their own parallel set of nested Author, File, Sku and Tag
 * classes. Every property is a nullable var that defaults to null, so any object can be built
 * empty and filled field by field, and an absent value simply stays null. Money amounts are
 * BigDecimal while timestamps are kept as raw Strings with no parsing.
 */
package com.pridetro.module_comment.http.params

import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also generates a parameterless constructor
 * on the JVM, and instances can be created with no arguments and populated afterwards. This is a
 * plain class, not a data class, so equals and hashCode work by identity and toString shows no
 * field values; two instances with identical fields compare unequal. Inside this class, the names
 * Author, File, Sku, TAG, C and Product resolve to the nested types below, so files holds the
 * nested File, not java.io.File.
 */
class CreateReleaseBeanParams (



    var author: Author? = null,
    var tags: List<TAG>? = null,
    var content: String? = null,
    var createTime: String? = null,
    var cs: List<C>? = null,
    var files: List<File>? = null,
    var icon: String? = null,
    var id: Int? = null,
    var ilike: Boolean? = null,
    var name: String? = null,
    var recommend: Int? = null,
    var remark: String? = null,
    var result: Int? = null,
    var seq: Int? = null,
    var sku: Sku? = null,
    var status: Int? = null,
    var top: Int? = null,
    var topEndTime: String? = null,
    var topStartTime: String? = null,
    var topTimes: Int? = null,
    var type: Int? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null,
    var products: List<Product>? = null

)

{
    /**
     * Element type of the top-level files list. fileSize is a String, so any arithmetic on it
     * needs parsing first, and a non-numeric value would fail only at that point. fileType and
     * type are separate Int fields, and nothing in this class interprets them.
     */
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

    /**
     * Single SKU held by the top-level sku property. actualPrice, costPrice, sellPrice and
     * sellsMoney are BigDecimal, which keeps decimal amounts exact: 0.1 plus 0.2 gives exactly
     * 0.3, where Double would not. Its properties match C.Sku one for one, yet the two are
     * unrelated types, so one cannot be passed where the other is expected.
     */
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

    /**
     * One entry in the top-level cs list. Inside this class the unqualified names Author, File,
     * Sku and Tag resolve to its own nested classes rather than the outer ones, because a class's
     * own nested scope is searched first. Its own cs is List<Any>, so nested entries carry no
     * static type and must be cast before their fields can be read. ilike is a nullable Boolean
     * with three states: true, false and unset.
     */
    class C (

        var author: Author? = null,
        var commentId: Int? = null,
        var comments: Int? = null,
        var content: String? = null,
        var createTime: String? = null,
        var cs: List<Any>? = null,
        var files: List<File>? = null,
        var hasFile: Int? = null,
        var id: Int? = null,
        var ilike: Boolean? = null,
        var likes: Int? = null,
        var name: String? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var replyId: Int? = null,
        var result: Int? = null,
        var score: Int? = null,
        var shares: Int? = null,
        var sku: Sku? = null,
        var status: Int? = null,
        var tags: List<Tag>? = null,
        var transfers: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null,
        var watches: Int? = null

    ){
        // Element type of C.tags, distinct from the outer TAG. It has code, name and icon, where
        // TAG has cateCode, cateName and cateIcon plus parentId, sells and sellsMoney.
        class Tag (

            var code: String? = null,
            var createTime: String? = null,
            var icon: String? = null,
            var id: Int? = null,
            var level: Int? = null,
            var name: String? = null,
            var remark: String? = null,
            var result: Int? = null,
            var status: Int? = null,
            var type: Int? = null,
            var updateTime: String? = null,
            var version: Int? = null,
            var visible: Int? = null

        )

        // Sku for a comment entry, with a property set identical to the outer Sku. Because it is a
        // separate class, code that handles both must either use two paths or copy values across.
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

        // Author of a comment entry. account is BigDecimal while points, tickets and trusts are
        // Int. Here tags is a single String rather than a list, unlike the tags lists elsewhere in
        // this file.
        class Author (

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

        // Attachment of a comment entry, with the same properties as the outer File but a distinct
        // type.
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
    }


    /**
     * Element type of the top-level products list. Like Sku, it keeps prices as BigDecimal and
     * shopId as Long while its own id is an Int. Its top and recommend are Int flags stored as
     * given, and nothing here checks their range.
     */
    class Product (

        var actualPrice: BigDecimal? = null,
        var costPrice: BigDecimal? = null,
        var createTime: String? = null,
        var h5: String? = null,
        var hasFile: Int? = null,
        var id: Int? = null,
        var place: String? = null,
        var productContent: String? = null,
        var productName: String? = null,
        var productUrl: String? = null,
        var qrCode: String? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sellPrice: BigDecimal? = null,
        var seq: Int? = null,
        var shopId: Long? = null,
        var spot: Int? = null,
        var status: Int? = null,
        var top: Int? = null,
        var type: Int? = null,
        var unitId: Int? = null,
        var unitName: String? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null

    )

    /**
     * Element type of the top-level tags list. parentId and level are stored as given; nothing in
     * this class links entries to one another or validates those values.
     */
    class TAG (

        var cateCode: String? = null,
        var cateIcon: String? = null,
        var cateName: String? = null,
        var createTime: String? = null,
        var id: Int? = null,
        var level: Int? = null,
        var parentId: Int? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sells: Int? = null,
        var sellsMoney: BigDecimal? = null,
        var seq: Int? = null,
        var status: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null

    )
    /**
     * Author of the top-level record, matching C.Author field for field but a separate type. Its
     * id is an Int while the enclosing class's userId is a Long, so comparing the two needs a
     * conversion.
     */
    class Author (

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
}
