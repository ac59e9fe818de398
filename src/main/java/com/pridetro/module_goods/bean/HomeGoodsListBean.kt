/*
 * Holds a goods listing as nested read-only values: an outer object with counters and a list of
 * Record entries, each Record carrying an Info, an Extras and a list of Price entries. Every
 * property is nullable with a null default, so any constructor argument may be left out and every
 * reader must handle null. None of these classes is a data class, so equality is by reference and
 * there is no generated copy or component functions.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * The records list may itself be null and may also contain null elements, so iteration must guard
 * both; orders has element type Any? and carries no element type at all.
 */
class HomeGoodsListBean(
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
     * sellPrice is a BigDecimal while actualPrice and costPrice are Double, so comparing or adding
     * them needs an explicit conversion, and Double may not hold decimal amounts exactly; prices
     * can be null or hold null entries.
     */
    class Record(
        val actualPrice: Double? = null,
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
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Int? =null, // 商品所属店主的id
        val shopName: String? =null, // 商品所属店主的名字
        val spot: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val extras:Extras?=null,
    ) {
        /**
         * Many fields here also appear in Extras with the same names and types, but the two
         * classes share no supertype, so code handling both must read each separately.
         */
        class Info(
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val doorWidth: Int? = null,
            val gramWeight: Int? = null,
            val id: Int? = null,
            val purpose: String? =null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: Double? = null,
            val seq: Int? = null,
            val service: String? = null,
            val shopId: Int? = null,
            val shopRecommond: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val videoFile: String? = null,
            val visible: Int? = null
        )

        /**
         * price is a Double, unlike Record.sellPrice, and every field may be null, so a Price with
         * no price or no greaterThan or lessThan bound can be built and must be handled by
         * callers.
         */
        class Price(
            val createTime: Long? = null,
            val greaterThan: Int? = null,
            val id: Int? = null,
            val lessThan: Int? = null,
            val price: Double? = null,
            val productId: Int? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val skuId: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
        /**
         * Differs from Info by carrying infoContent and serviceContent instead of Info's
         * doorWidth, gramWeight, purpose and service.
         */
        class Extras  (
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val id: Int? =null,
            val infoContent: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: Double? = null,
            val seq: Int? =null,
            val serviceContent: String? = null,
            val shopId: Int? = null,
            val shopRecommond: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val videoFile: String? =null,
            val visible: Int?= null
        )
    }
}
