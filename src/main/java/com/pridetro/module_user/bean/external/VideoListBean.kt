/*
 * Holds a tree of plain value classes: VideoListBean wraps a list of Record, and each Record may
 * carry an Author, a Shop and a list of Product. Every constructor parameter defaults to null, so
 * any object can be built with no arguments, and any field the source leaves out stays null.
 * Readers must null-check at every level, including the lists. None of these are data classes, so
 * == compares identity and there is no generated copy or toString. The only property that can
 * change after construction is Record.ilike.
 */
package com.pridetro.module_user.bean.external

import java.math.BigDecimal

/**
 * The counters and the records list are independent values. Nothing here checks that the number of
 * records matches size or total, and records may be null or empty while total is non-zero.
 */
class VideoListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * ilike is the one var, so a caller can flip it on the existing object without rebuilding the
     * Record. likes is a val and does not change with it. Here createTime and updateTime are Long,
     * while the nested classes keep theirs as String, so no time handling can be shared across
     * these types.
     */
    class Record(
        val author: Author? = null,
        val city: String? = null,
        val comments: Int? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        var ilike: Boolean? = null,
        val latitude: Double? = null,
        val likes: Int? = null,
        val locationCode: String? = null,
        val longitude: Double? = null,
        val name: String? = null,
        val products: List<Product>? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val shares: Int? = null,
        val shop: Shop? = null,
        val status: Int? = null,
        val top: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val videoUrl: String? = null,
        val visible: Int? = null,
        val watches: Int? = null
    ) {
        /**
         * account is a BigDecimal rather than a Double, so decimal amounts are kept without binary
         * rounding. Identity-document fields sit beside display fields like nick and headImg, so
         * anything that logs or prints an Author exposes them too.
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
         * The three prices are BigDecimal. Compare them with compareTo, not equals, because equals
         * also checks scale. For example, 2.0 and 2.00 are unequal by equals but give 0 from
         * compareTo. shopId is a Long while Shop.id is an Int, so matching a product to its shop
         * needs a conversion.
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

        /**
         * account and profits use BigDecimal, with the same compareTo rule as the prices in
         * Product. userId is a Long, like Record.userId, while id is an Int.
         */
        class Shop(
            val account: BigDecimal? = null,
            val accountNo: String? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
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
        )
    }
}
