/*
 * Describes one page of product search results as plain, immutable holders. A page wrapper's
 * records list holds products. Each product carries its categories, extra details, files, price
 * entries, owning shop with address, and SKUs. Each SKU in turn holds its own files, prices and a
 * flattened copy of the product. No type has methods: values only go in through constructors and
 * come out through read-only properties. Every property is nullable and defaults to null, so
 * Kotlin on the JVM also emits a no-argument constructor, and any field missing from the source
 * data stays null.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Paging wrapper around the result list. A null records and an empty records list are different
 * states, and callers must handle both. Nothing here checks that current, pages, size and total
 * agree with each other or with the number of records. Like every class in this file, it is not a
 * data class, so equals and hashCode compare identity rather than contents.
 */
class SearchColorCodeBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One product in the results. Money fields use BigDecimal, so decimal amounts keep exact
     * digits: 0.1 plus 0.2 stays 0.3 instead of a binary float approximation. id and shopId are
     * Long while Shop.id is Int. Kotlin rejects == between Long? and Int?, so matching a record to
     * its shop needs an explicit conversion, such as shop?.id?.toLong() == shopId.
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
        val visible: Int? = null
    ) {
        /**
         * Category attached to a product. parentId and level are plain Ints rather than nested
         * objects, so the cates list is flat and any hierarchy has to be rebuilt by the caller
         * from those ids. The id here is Int, unlike the Long id of Record.
         */
        class Cate(
            val cateCode: String? = null,
            val cateIcon: String? = null,//分类图标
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
         * A single extra-details object per product, not a list. doorWidth and gramWeight are
         * Strings, so any numeric use needs parsing by the caller, including handling of null or
         * unparsable text.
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
         * Attachment entry of a product. fileSize is a String and fileType is an Int whose values
         * are not defined here. referId is an Int even though Record.id is Long, so comparing the
         * two needs a conversion.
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
         * One price entry with integer bounds greaterThan and lessThan. Nothing here orders the
         * list, checks that the bounds are ordered or non-overlapping, or picks the entry for a
         * given amount, so that selection lives with callers. skuId and productId point back to
         * the owner by id only.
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
         * Shop that owns the product, nested inside each record. Two records from the same shop
         * therefore carry separate Shop instances that compare unequal under identity equality.
         * account and profits are BigDecimal like the product prices. icollect here belongs to the
         * shop and is separate from Record.icollect.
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
            // Address of the shop. Its userId is Long, matching Shop.userId, so the two can be
            // compared directly without conversion.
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
         * Variant of a product. Its files and prices use Sku.File and Sku.Price, which repeat the
         * fields of Record.File and Record.Price but are distinct types. A List<Record.Price>
         * cannot be passed where a List<Sku.Price> is expected without mapping. storage and sells
         * are nullable Ints, so callers must tell null apart from zero.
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
             * Same fields as Record.File in the same order. Changes to one are not carried over to
             * the other, so both need editing together when the payload shape changes.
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
             * Same fields as Record.Price, but kept as a separate class, so helpers written for
             * one price type do not accept the other.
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
             * Copy of the parent product's scalar fields without cates, extras, files, prices,
             * shop or skus. A SKU can refer back to its product without nesting that product's
             * SKUs again, so the object graph stays finite. Its id is Int while Record.id is Long,
             * so matching a SKU's product to a record needs a conversion.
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
