/*
 * Holds a nested tree of read-only values with no behaviour of its own. The outer object has
 * integer and boolean counters beside a list of Record. Each Record nests categories, an Extras
 * object, files, prices, a Shop with its Addr, and Sku entries that carry their own files, prices
 * and a Product. Every property is a nullable val that defaults to null, so an instance can be
 * built from any subset of fields, and readers must handle null at every level. Money is
 * BigDecimal, times stay raw Strings, and as plain classes rather than data classes, instances
 * compare and hash by identity.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Outer holder. Nothing here checks current, pages, size or total against records, so records.size
 * need not match any of them. records may be null rather than empty, so iterating it safely means
 * using records.orEmpty().
 */
class ActivityGoodsBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One entry of records. Its id and shopId are Long, while Shop.id is Int, and Kotlin rejects
     * == between Long? and Int?. Matching a record to its shop therefore needs a conversion, such
     * as shop?.id?.toLong() == shopId. Prices are BigDecimal, whose equals counts scale, so 1.0
     * and 1.00 differ under equals but are equal under compareTo.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val cates: List<Cate>? = null,
        val costPrice: BigDecimal? = null,
        val createTime: String? = null,
        val extras: Extras? = null,
        val files: List<File>? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val icollect: Boolean? = null,
        val id: Long? = null,
        val place: String? = null,
        val prices: List<Price>? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val skus: List<Sku>? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val actMesg: String? = null
    ) {
        /**
         * Category attached to a record. parentId and level are plain Ints, and nothing here links
         * a Cate to its parent object. Building a hierarchy means looking up each parentId among
         * the ids of other Cate values, and handling null parentId or null id as a separate case.
         */
        class Cate(
            val cateCode: String? = null,
            val cateIcon: String? = null,
            val cateName: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val level: Int? = null,
            val parentId: Int? = null,
            val recommend: Int? = null,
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
         * Single optional object per record, unlike the list-valued cates, files, prices and skus.
         * All of its text fields, including combinationPicture, videoFile and infoContent, are
         * unchecked Strings. Its shopId is Long like Record.shopId, not Int like Shop.id.
         */
        class Extras(
            val auditMsg: String? = null,
            val combinationPicture: String? = null,
            val createTime: String? = null,
            val doorWidth: String? = null,
            val gramWeight: String? = null,
            val id: Int? = null,
            val infoContent: String? = null,
            val itemNo: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: BigDecimal? = null,
            val seq: Int? = null,
            val serviceContent: String? = null,
            val shopId: Long? = null,
            val shopRecommend: Int? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updatePictures: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val videoFile: String? = null,
            val visible: Int? = null
        )

        /**
         * Element of Record.files. Sku declares its own File with identical fields, but the two
         * are distinct types. A List<Record.File> cannot be passed where Sku.files is expected
         * without mapping each element. fileSize is a String, so any size arithmetic needs parsing
         * first and must handle null or non-numeric text.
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
         * Holds a BigDecimal price with two Int bounds, greaterThan and lessThan, plus productId
         * and skuId. Nothing here orders a list of these or checks that the bounds are consistent
         * or non-null. Code picking an entry for a given quantity must therefore scan or sort the
         * list itself and decide what a null bound means.
         */
        class Price(
            val createTime: String? = null,
            val greaterThan: Int? = null,
            val id: Int? = null,
            val lessThan: Int? = null,
            val price: BigDecimal? = null,
            val productId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val skuId: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * Shop embedded in a record. Its id is Int, while Record.shopId, Sku.shopId and
         * Product.shopId are Long, and userId is Long. account and profits are BigDecimal. addr is
         * a structured Addr while address is a separate String, and nothing keeps the two in
         * agreement.
         */
        class Shop(
            val account: BigDecimal? = null,
            val accountNo: String? = null,
            val addr: Addr? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: String? = null,
            val fans: Int? = null,
            val icollect: Boolean? = null,
            val id: Int? = null,
            val idcardBack: String? = null,
            val idcardFront: String? = null,
            val idcardNo: String? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val note: String? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val recommend: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        ) {
            // Structured address of a shop. defaults, status, type and visible are Ints whose
            // allowed values are not enforced here. province, city, block, street and the other
            // text parts may each be null independently. Joining them needs null filtering, for
            // example listOfNotNull(province, city, street).joinToString(" ") gives "A C" when
            // city is null.
            class Addr(
                val block: String? = null,
                val city: String? = null,
                val createTime: String? = null,
                val defaults: Int? = null,
                val detail: String? = null,
                val id: Int? = null,
                val latitude: Int? = null,
                val longitude: Int? = null,
                val mobile: String? = null,
                val post: String? = null,
                val province: String? = null,
                val receiver: String? = null,
                val remark: String? = null,
                val result: Int? = null,
                val state: String? = null,
                val status: Int? = null,
                val street: String? = null,
                val type: Int? = null,
                val updateTime: String? = null,
                val userId: Long? = null,
                val version: Int? = null,
                val village: String? = null,
                val visible: Int? = null
            )
        }

        /**
         * Variant of a record with its own prices, files and a nested product. productId is Int
         * while the enclosing Record.id is Long, so linking back needs productId?.toLong() ==
         * record.id. storage is Int, and the three price fields are BigDecimal with the same scale
         * caveat as Record.
         */
        class Sku(
            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: String? = null,
            val files: List<File>? = null,
            val h5: String? = null,
            val hasFile: Int? = null,
            val id: Int? = null,
            val prices: List<Price>? = null,
            val product: Product? = null,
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
            val tickets: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        ) {
            /**
             * Same fields as Record.File but a separate nested type. An edit to one class is not
             * reflected in the other, so both must be changed together to keep the two shapes in
             * step.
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
             * Mirrors Record.Price field for field as a distinct type. Converting between them
             * means copying each property, and a helper shared by both would have to accept raw
             * values or be written twice.
             */
            class Price(
                val createTime: String? = null,
                val greaterThan: Int? = null,
                val id: Int? = null,
                val lessThan: Int? = null,
                val price: BigDecimal? = null,
                val productId: Int? = null,
                val remark: String? = null,
                val result: Int? = null,
                val seq: Int? = null,
                val skuId: Int? = null,
                val status: Int? = null,
                val type: Int? = null,
                val unitId: Int? = null,
                val unitName: String? = null,
                val updateTime: String? = null,
                val version: Int? = null,
                val visible: Int? = null
            )

            /**
             * Product as nested inside a Sku. It has the scalar fields of Record but no cates,
             * extras, files, prices, shop, skus, icollect or actMesg. Its id is Int rather than
             * Long, so it cannot stand in for a Record and offers no path back to sibling SKUs.
             */
            class Product(
                val actualPrice: BigDecimal? = null,
                val costPrice: BigDecimal? = null,
                val createTime: String? = null,
                val h5: String? = null,
                val hasFile: Int? = null,
                val id: Int? = null,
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
        }
    }
}
