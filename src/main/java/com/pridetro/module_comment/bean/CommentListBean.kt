/*
 * Describes a paged list of comment records, with every field nullable and defaulting to null, so
 * any subset of fields can be supplied and the rest stay null. CommentListBean carries the paging
 * counters and a list of Record. Each Record nests its author, categories, files, SKU, shop, tags
 * and products. Record implements MultiItemEntity, so a multi-type list adapter can pick a layout
 * from its type. Only ilike, likes, top and isVisibleImgList are var and can change on an existing
 * record; every other field is fixed once constructed.
 */
package com.pridetro.module_comment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/**
 * The paging fields current, pages, size and total are independent values that nothing here checks
 * against each other. For example, total 45 with size 10 implies 5 pages, but pages is stored as
 * given. records can be null as well as empty, so readers must handle both cases.
 */
class CommentListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * A single comment entry. hasImg and score are plain Ints with no range enforced here.
     * isVisibleImgList is the only non-nullable field; it defaults to false and is not derived
     * from hasImg. The elements of cs are typed Any, so whoever reads them must cast them.
     */
    class Record(
        val author: Author? = null,
        val cates: List<Cate>? = null,
        val commentId: Int? = null,
        val comments: Int? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val cs: List<Any>? = null,
        val files: List<File>? = null,
        val hasImg: Int? = null,//  是否有图片
        val id: Int? = null,
        var ilike: Boolean? = null,
        var likes: Int? = null,
        val name: String? = null,
        val remark: String? = null,
        val replyId: Int? = null,
        val result: Int? = null,
        val score: Int? = null, // 分数
        val shares: Int? = null,
        val sku: Sku? = null,
        val status: Int? = null,
        val transfers: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val watches: Int? = null,
        var top: Int? = null,

        //是否显示图片列表
        var isVisibleImgList: Boolean = false,
        val tags: List<Tag>? = null,
        val shop: Shop? = null,
        val products: List<Product>? = null
    ) : MultiItemEntity {

        /**
         * The view type comes straight from type, with null mapped to 0. So type = 2 gives
         * itemType 2, and type = null gives 0, which shares the layout registered for 0.
         */
        override val itemType: Int
            get() = type ?: 0

        /**
         * The shop attached to a record. account and profits are BigDecimal, so money amounts keep
         * exact decimals. Many fields are Any?, so their contents have no fixed type. createTime
         * and updateTime are Longs here.
         */
        class Shop(
            val account: BigDecimal? = null,
            val accountNo: Any? = null,
            val address: String? = null,
            val alipay2wm: Any? = null,
            val alipayNo: Any? = null,
            val auditMsg: Any? = null,
            val bankCode: Any? = null,
            val bankName: Any? = null,
            val company: Any? = null,
            val createTime: Long? = null,
            val id: Long? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val note: Any? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val recommend: Any? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: Any? = null,
            val status: Int? = null,
            val taxNo: Any? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: Any? = null,
            val wechatNo: Any? = null
        )

        /**
         * A product attached to a record. Its prices are BigDecimal and its id and shopId are
         * Long. createTime and updateTime are Strings here, unlike the Long times on Shop, so time
         * values differ in type between the nested classes.
         */
        class Product(
            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: String? = null,
            val h5: String? = null,
            val hasFile: Int? = null,
            val id: Long? = null,
            val place: String? = null,
            val productContent: String? = null,
            val productName: String? = null,
            val productUrl: String? = null,
            val qrCode: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sellPrice: BigDecimal? = null,
            val seq: Int? = null,
            val shopId: Long? = null,
            val spot: Int? = null,
            val status: Int? = null,
            val top: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * A label attached to a record. Its times are Longs, as on Shop. remark is Any?, so it
         * carries no fixed type.
         */
        class Tag(
            val code: String? = null,
            val createTime: Long? = null,
            val icon: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val name: String? = null,
            val remark: Any? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * A stock unit attached to a record. id and productId are Int while Product.id is Long, so
         * matching a SKU to its product needs a conversion. The money fields, including
         * sellsMoney, are BigDecimal.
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
            val version: Int? = null, val visible: Int? = null
        )

        /**
         * An attachment belonging to a record. fileSize is a String, so it must be parsed before
         * any arithmetic. fileType and type are separate Int fields, and neither is given a range
         * here.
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
         * A category attached to a record. It has its own sells counter and a BigDecimal
         * sellsMoney. Its times are Strings, and its id and parentId are Int.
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
         * The record's author. id is Int while Record.userId is Long, so comparing the two needs a
         * conversion. account is BigDecimal, and points, tickets and trusts are nullable Ints with
         * no range enforced. The identity-card fields are plain nullable Strings, like the profile
         * fields nick and headImg.
         */
        class Author(
            val account: BigDecimal? = null,
            val bgImg: String? = null,
            val content: String? = null,
            val createTime: String? = null,
            val firstChain: Int? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val holdIdcard: String? = null,//手持身份证
            val id: Int? = null,
            val idcardBack: String? = null,//身份证背面
            val idcardFront: String? = null,//  身份证正面
            val idcardNo: String? = null,//身份证号
            val nick: String? = null,
            val points: Int? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sign: String? = null,
            val status: Int? = null,
            val tag: String? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
