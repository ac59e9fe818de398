/*
 * Holds one page of goods results as nested value objects: GoodsListBean carries the paging
 * counters and a list of Record, and each Record can nest Info, Extras and Shop objects. There are
 * no methods, so data only enters through constructors and leaves through property reads. Every
 * property except appType is nullable and defaults to null, so any subset of fields may be filled
 * and every read needs a null check.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor, which gives all nulls and appType 1. appType is the only var and the
 * only non-nullable property, so it can be changed after construction and never reads as null.
 * These are plain classes, not data classes, so == compares identity and toString shows no field
 * values.
 */
class GoodsListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null,
    var appType: Int = 1

) {

    /**
     * Prices mix types: actualPrice and costPrice are Double while sellPrice is BigDecimal, so
     * comparing or adding them needs an explicit conversion such as
     * BigDecimal.valueOf(actualPrice). The nested classes are not inner, so they hold no reference
     * to an enclosing Record.
     */
    class Record(
        val actualPrice: Double? = null,
        val costPrice: Double? = null,
        val createTime: Long? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Long? = null,
        val info: Info? = null,
        val place: String? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommond: Int? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val shopName: String? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val extras: Extras? = null,
        val shop: Shop? = null,
        ) {
        /**
         * Reached only through Record.info. Its id is Int while Record.id is Long, so matching the
         * two needs a conversion. shopId is Long, like Record.shopId.
         */
        class Info(
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val doorWidth: Int? = null,
            val gramWeight: Int? = null,
            val id: Int? = null,
            val purpose: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: Double? = null,
            val seq: Int? = null,
            val service: String? = null,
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
         * Unlike Record.id, which is Long, productId and skuId are Int, so matching a Price to a
         * Record by id needs a conversion. greaterThan and lessThan are Int, while price is
         * Double.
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
         * Shares most fields with Info but carries infoContent and serviceContent where Info has
         * purpose, service, doorWidth and gramWeight.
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

        /**
         * id and userId are Long, so id compares directly with Record.shopId. account and profits
         * use BigDecimal rather than Double.
         */
        class Shop(
            val account: BigDecimal? = null,
            val address: String? = null,
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val id: Long? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val phone1: String? = null,
            val phone2: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
