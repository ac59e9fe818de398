/*
 * Holds a decoded list response as plain classes: the outer class carries counters and a records
 * list, and each Record nests its Extras, its Price entries and its Shop. No method reads or
 * changes any of them. Every property is a read-only val that defaults to null, so an instance can
 * be built from any subset of fields and every read needs a null check.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so two instances with equal fields are not equal under
 * == and have no copy. The elements of orders are untyped. Nothing checks that total, size or
 * pages agree with the length of records.
 */
class UserFavoriteListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any?>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * The shop appears in three fields, shopId, shopName and shop, and nothing keeps them in step.
     * shopId is a Long but Shop.id is an Int, so comparing them needs a conversion, for example
     * shopId == shop?.id?.toLong(). The prices list may be null, and so may any entry in it.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val shopName: String? = null,
        val logoUrl: String? = null,
        val address: String? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,
        val extras: Extras? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val icollect: Boolean? = null,
        val id: Long? = null,
        val place: String? = null,
        val prices: List<Price?>? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommend: Int? = null,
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
        val visible: Int? = null
    ) {
        /**
         * Declared without inner, so an Extras holds no reference to its Record and can be built
         * on its own. sellsMoney is a Double, so it can carry binary rounding that the BigDecimal
         * prices on Record avoid.
         */
        class Extras(
            val auditMsg: String? = null,
            val createTime: Long? = null,
            val doorWidth: String? = null,
            val gramWeight: String? = null,
            val id: Int? = null,
            val infoContent: String? = null,
            val itemNo: String? = null,
            val result: Int? = null,
            val sells: Int? = null,
            val sellsMoney: Double? = null,
            val seq: Int? = null,
            val serviceContent: String? = null,
            val shopId: Long? = null,
            val shopRecommend: Int? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val type: Int? = null,
            val updatePictures: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val videoFile: String? = null,
            val visible: Int? = null
        )

        /**
         * The bounds and the price itself can each be null, so a reader must decide what a missing
         * value means before comparing or summing.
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
            val status: Int? = null,
            val type: Int? = null,
            val unitId: Int? = null,
            val unitName: String? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        /**
         * account is a Double while profits is a BigDecimal, so combining them needs an explicit
         * conversion such as BigDecimal.valueOf(account).
         */
        class Shop(
            val account: Double? = null,
            val accountNo: String? = null,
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
            val note: String? = null,
            val phone1: String? = null,
            val profits: BigDecimal? = null,
            val realName: String? = null,
            val result: Int? = null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val tickets: Int? = null,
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
