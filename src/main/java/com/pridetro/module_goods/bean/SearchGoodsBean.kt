/*
 * Holds plain value classes for a goods search result: a page wrapper whose records list holds
 * goods items, and each item may carry info, extras, a price list and its shop. Every property is
 * nullable and defaults to null except appType and isChoose, so any object can be built with no
 * arguments and readers must handle missing values. None of the classes is a data class, so equals
 * and hashCode compare identity and there is no generated copy. No class here contains logic.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Both records and orders may be null or hold null entries, so every loop over them needs null
 * checks. appType is the wrapper's only mutable field and is 1 when the caller does not supply it.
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
        val total: Int? = null,
        var appType:Int=1
) {
    /**
     * actualPrice, costPrice and sellPrice are BigDecimal, whose equals also compares scale, so
     * 2.0 and 2.00 are unequal unless compared with compareTo. isChoose is mutable and starts
     * false, so changing it alters every holder of the same instance.
     */
    class Record(

            val actualPrice: BigDecimal? = null,
            val costPrice: BigDecimal? = null,
            val createTime: Long? = null,
            val h5: String? = null,
            val hasFile: Int? = null,
            val id: Long? = null,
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
            val shop: Shop? = null,
            val shopId: Long? = null,
            val spot: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,var isChoose: Boolean = false,
            val extras:Extras?=null
    ) {
        /**
         * Has exactly the same property names and types as Extras, yet the two are separate types,
         * so a value of one cannot be passed where the other is expected. Unlike the BigDecimal
         * prices, sellsMoney is a Double and is subject to binary rounding.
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
         * One entry of a Record's prices list. price is BigDecimal while greaterThan and lessThan
         * are Int, and nothing here relates these three values to each other.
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
         * Nothing here keeps this object's id equal to the owning Record's shopId, so the two can
         * disagree. accounts is BigDecimal, while the other account and payment fields are
         * Strings.
         */
        class Shop(
                val accountNo: String? = null,
                val accounts: BigDecimal? = null,
                val address: String? = null,
                val alipay2wm: String? = null,
                val alipayNo: String? = null,
                val auditMsg: String? = null,
                val bankCode: String? = null,
                val bankName: String? = null,
                val company: String? = null,
                val createTime: Long? = null,
                val id: Long? = null,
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
        /**
         * Record holds this and Info as separate nullable fields, so either, both or neither may
         * be present.
         */
        class Extras(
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
    }
}
