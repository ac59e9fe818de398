/*
 * Holds product detail as a tree of plain nullable value holders. GoodsDetailBean carries the
 * product's own fields plus an optional Shop and Extras, while Cate, SkuDto (with its Price list),
 * File and Price are nested alongside as further shapes of the same kind. The classes contain no
 * logic and share no state. Every property of the outer class and of each nested class has a
 * default, so any of them can be built with no arguments and filled only partly, and callers must
 * treat each field as possibly null.
 */
package com.pridetro.module_message.bean.external

import java.math.BigDecimal

/**
 * Open, so it can be subclassed. It is not a data class, so equals and hashCode go by identity and
 * there are no copy or component functions. Prices use BigDecimal while counts and flags are Int.
 * icollect is the only property here that defaults to false rather than null, though its type
 * still admits null.
 */
open class GoodsDetailBean(

    val actualPrice: BigDecimal? = null,
    val costPrice: BigDecimal? = null,

    val createTime: Long? = null,

    val h5: String? = null,
    val hasFile: Int? = null,
    val id: Int? = null,
    val extras: Extras? = null,

    val place: String? = null,
    val productContent: String? = null,
    val productName: String? = null,
    val productUrl: String? = null,

    val qrCode: String? = null,
    val recommond: Int? = null,
    val result: Int? = null,
    val sellPrice: BigDecimal? = null,

    val seq: Int? = null,

    val shop: Shop? = null,
    val shopId: Int? = null,

    val spot: Int? = null,

    val status: Int? = null,

    val type: Int? = null,

    val unitId: Int? = null,
    val unitName: String? = null,

    val updateTime: Long? = null,

    val version: Int? = null,
    val visible: Int? = null,
    val icollect: Boolean? = false

) {
    /**
     * A static nested class, built without an outer instance as GoodsDetailBean.Shop(...). All
     * fields are read-only and nullable. accounts is a Double, unlike the BigDecimal prices of the
     * outer class, so mixing the two needs an explicit conversion.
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
        val fans: Int? = null,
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
        val userId: Int? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val wechat2wm: String? = null,
        val wechatNo: String? = null

    )


    /**
     * Read-only nullable fields only. parentId is a plain Int, and nothing here resolves it to
     * another Cate or checks it.
     */
    class Cate(
        val cateIcon: String? = null,
        val cateName: String? = null,
        val createTime: Long? = null,

        val id: Int? = null,
        val level: Int? = null,
        val parentId: Int? = null,
        val recommond: Int? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )


    /**
     * Only isChecked, number and skuPrice are var, so they can be changed in place after
     * construction while every other field stays fixed. isChecked and number are non-null and
     * start at false and 0. sellsMoney is a Double, unlike the BigDecimal prices beside it.
     */
    class SkuDto(
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: Long? = null,

        val hasFile: Int? = null,
        val id: Int? = null,
        val prices: List<Price>? = null,

        val productId: Int? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val sells: Int? = null,
        val sellsMoney: Double? = null,
        val seq: Int? = null,
        val shopId: Int? = null,
        val skuContent: String? = null,
        val skuName: String? = null,
        val skuUrl: String? = null,
        val status: Int? = null,
        val storage: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var isChecked: Boolean = false,
        var number: Int = 0,
        var skuPrice: BigDecimal? = null
    ) {
        // Distinct from the outer Price because this one adds skuId. greaterThan and lessThan are
        // bare Ints, and no ordering between them, or between entries of the prices list, is
        // enforced.
        class Price(
            val createTime: Long? = null,
            val greaterThan: Int? = null,
            val id: Int? = null,
            val lessThan: Int? = null,
            val price: BigDecimal? = null,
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
    }

    /**
     * Plain read-only record. referId and fileType are unchecked Ints.
     */
    class File(
        val createTime: Long? = null,
        val fileName: String? = null,
        val filePath: String? = null,
        val fileType: Int? = null,
        val id: Int? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Has the same fields as SkuDto.Price minus skuId. The two are separate types, so one can't be
     * passed where the other is expected.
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
     * Read-only nullable fields. sellsMoney is a Double while sells is an Int, so totals computed
     * from them don't stay in BigDecimal like the outer prices.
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
        val shopId: Int? = null,
        val shopRecommond: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val videoFile: String? = null,
        val visible: Int? = null
    )


}
