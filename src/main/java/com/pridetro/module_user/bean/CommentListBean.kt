/*
 * Holds one page of comment records and the objects nested in each record: author, categories,
 * files, sku, tags and shop. It only carries data and has no logic beyond the item type that
 * Record reports. Every property is nullable and defaults to null, except Record.isVisibleImgList,
 * which defaults to false, so an instance can be built from any subset of fields. Record
 * implements the BaseRecyclerViewAdapterHelper MultiItemEntity interface, so a multi-type adapter
 * from that library can pick a layout for each record.
 */
package com.pridetro.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/**
 * These are plain classes rather than data classes, so equals compares identity and there is no
 * copy; two pages with equal contents are not equal. records may be null or empty, and callers
 * must handle both.
 */
class CommentListBean (
    val current: Int?=null,
    val hitCount: Boolean?=null,
    val pages: Int?=null,
    val records: List<Record>?=null,
    val searchCount: Boolean?=null,
    val size: Int?=null,
    val total: Int?=null
) {
    /**
     * Only ilike, likes, top and isVisibleImgList are var, so these are the only fields code can
     * change on an existing record without building a new one. As an example of the itemType
     * getter, a record whose type is null reports 0, the same as one whose type is 0, so the two
     * cannot be told apart by item type. cs is List<Any>, so its elements need a type check before
     * use.
     */
    class Record(
        val author: Author?=null,
        val cates: List<Cate>?=null,
        val commentId: Int?=null,
        val comments: Int?=null,
        val content: String?=null,
        val createTime: Long?=null,
        val cs: List<Any>?=null,
        val files: List<File>?=null,
        val hasImg: Int?=null,
        val id: Int?=null,
        var ilike: Boolean?=null,
        var likes: Int?=null,
        val name: String?=null,
        val remark: String?=null,
        val replyId: Int?=null,
        val result: Int?=null,
        val score: Int?=null,
        val shares: Int?=null,
        val sku: Sku?=null,
        val status: Int?=null,
        val transfers: Int?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val userId: Long?=null,
        val version: Int?=null,
        val visible: Int?=null,
        val watches: Int?=null,
        var top: Int?=null,
        var isVisibleImgList: Boolean = false,
        val tags: List<Tag>?=null,
        val shop: Shop?=null
    ):MultiItemEntity {
        // list item view type follows the record type, 0 when missing
        override val itemType: Int
            get() = type ?: 0

        /**
         * account is a BigDecimal, so the value keeps its exact decimal digits. createTime and
         * updateTime are Strings here, while Record.createTime is a Long, so time handling differs
         * between the two classes.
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
            val tag: String?=null,
            val tickets: Int?=null,
            val trusts: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * parentId and level are plain numbers; no Cate holds a reference to its parent or its
         * children. sellsMoney is a BigDecimal.
         */
        class Cate(
            val cateCode: String?=null,
            val cateIcon: String?=null,
            val cateName: String?=null,
            val createTime: String?=null,
            val id: Int?=null,
            val level: Int?=null,
            val parentId: Int?=null,
            val recommond: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val sells: Int?=null,
            val sellsMoney: BigDecimal?=null,
            val seq: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * fileSize is a String, so it must be parsed before any arithmetic, and a value that is
         * not numeric will fail at that point.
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
         * The price fields are BigDecimal, so compare them with compareTo rather than equals: 2.0
         * and 2.00 are unequal under equals because the scales differ, but compareTo returns 0.
         * shopId is a Long while Shop.id is an Int, so comparing them needs a conversion.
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
         * createTime and updateTime are Longs here, unlike the String times in Author, Cate, File
         * and Sku. remark is typed Any?.
         */
        class Tag(
            val code: String?=null,
            val createTime: Long?=null,
            val icon: String?=null,
            val id: Int?=null,
            val level: Int?=null,
            val name: String?=null,
            val remark: Any?=null,
            val result: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
        )

        /**
         * Many fields, such as accountNo, bankName, company and taxNo, are typed Any? and carry no
         * static type, so readers must check the runtime type before casting. account and profits
         * are BigDecimal.
         */
        class Shop(
            val account: BigDecimal?=null,
            val accountNo: Any?=null,
            val address: String?=null,
            val alipay2wm: Any?=null,
            val alipayNo: Any?=null,
            val auditMsg: Any?=null,
            val bankCode: Any?=null,
            val bankName: Any?=null,
            val company: Any?=null,
            val createTime: Long?=null,
            val id: Int?=null,
            val level: Int?=null,
            val lience: String?=null,
            val logoUrl: String?=null,
            val note: Any?=null,
            val phone1: String?=null,
            val phone2: String?=null,
            val profits: BigDecimal?=null,
            val realName: String?=null,
            val recommend: Any?=null,
            val remark: String?=null,
            val result: Int?=null,
            val shopName: String?=null,
            val signs: Any?=null,
            val status: Int?=null,
            val taxNo: Any?=null,
            val tickets: Int?=null,
            val type: Int?=null,
            val updateTime: Long?=null,
            val userId: Long?=null,
            val version: Int?=null,
            val visible: Int?=null,
            val wechat2wm: Any?=null,
            val wechatNo: Any?=null
        )
    }
}
