/*
 * Holds a goods search response: SearchGoodsBean keeps counters and a nullable list of Record
 * entries, and each Record nests one Info, one Shop and a list of Price entries. Every property is
 * nullable with a constructor default, so an object can be built from any subset of fields.
 * Readers must null-check each level, including null items inside the lists. None of the classes
 * is a data class, so equals and hashCode compare identity, not content.
 */
package com.pridetro.module_comment.bean

import java.math.BigDecimal

/**
 * The orders items are typed as Any?, so their shape is not fixed here and callers must cast
 * before use.
 */
class SearchGoodsBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record?>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * The only default that is not null is sellPrice, set to BigDecimal("0"), so a Record built
     * without it reads zero there. isChoose is the only var in these classes, a per-record flag
     * that starts false. actualPrice and sellPrice are BigDecimal while costPrice is Double, so
     * mixing them needs an explicit conversion.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val costPrice: Double? = null,
        val createTime: Long? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val info: Info? = null,
        val place: String? = null,
        val prices: List<Price?>? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommond: Int? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = BigDecimal("0"),
        val seq: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var isChoose: Boolean = false // 用于标识是否选中
    ) {
        /**
         * shopId is Long here, as on Record, while Shop.id is Int. Writing shopId == shop.id does
         * not compile in Kotlin, so one side must be converted first, for example 7L ==
         * 7.toLong().
         */
        class Info(
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val id: Int? = null,
            val infoContent: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: Double? = null,
            val seq: Int? = null,
            val serviceContent: String? = null,
            val shopId: Long? = null,
            val shopRecommond: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val videoFile: String? = null,
            val visible: Int? = null
        )

        /**
         * Each Price pairs a BigDecimal price with Int bounds greaterThan and lessThan, either of
         * which may be null.
         */
        class Price(
            val createTime: Long? = null,
            val greaterThan: Int? = null,
            val id: Int? = null,
            val lessThan: Int? = null,
            val price: BigDecimal? = null,
            val productId: Int? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * id is Int but userId is Long. The mixed-type equality rule noted for Info applies
         * whenever these are compared with other ids.
         */
        class Shop(
            val accountNo: String? = null,
            val accounts: Double? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: Long? = null,
            val id: Int? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val phone1: String? = null,
            val realName: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null
        )
    }
}
