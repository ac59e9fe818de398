/*
 * Holds one response of goods entries as a tree of plain classes. The outer class carries paging
 * numbers and a records list, each Record carries one item's prices and details, and a Record may
 * point to a Shop and an Extras object. There is no logic here, so every level must be
 * null-checked by callers.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Every property but appType is a nullable val that defaults to null, so an instance can be built
 * from any subset of fields. appType is the only mutable field and is 1 unless given. These are
 * plain classes, not data classes, so there is no copy() and equality is by reference. Nothing
 * checks the paging numbers against the size of records.
 */
class CateGoodsListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val optimizeCountSql: Boolean? = null,
    val orders: List<Any>? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null,
    var appType: Int = 1
) {
    /**
     * Money fields use BigDecimal so decimal amounts stay exact. The prices elements are untyped
     * and nullable, so callers must cast them.
     */
    class Record(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,
        val extras: Extras? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val productUrl: String? = null,
        val id: Long? = null,
        val place: String? = null,
        val prices: List<Any?>? = null,
        val productContent: String? = null,
        val productName: String? = null,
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
         * Record.shopId is a Long while Shop.id is an Int, and nothing keeps the two in step.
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

        /**
         * Like Shop, this is read-only with every field optional. Nothing ties shopId here to the
         * owning Record's shopId.
         */
        class Extras(
            val createTime: Long? = null,
            val id: Int? = null,
            val infoContent: String? = null,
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
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
