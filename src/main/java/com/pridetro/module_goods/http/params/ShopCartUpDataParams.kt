/*
 * Holds one shopping-cart record as a set of mutable, nullable fields that all default to null, so
 * a caller can fill in only the values it has. Prices use BigDecimal, shopId and userId use Long,
 * and the other ids and counts use Int.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so instances compare by identity and have no generated
 * copy or toString.
 */
class ShopCartUpDataParams(
    var actualPrice: BigDecimal? = null,
    var actualTickets: Int? = null,
    var batchNo: String? = null,
    var cateId: Int? = null,
    var costPoints: Int? = null, //消耗积分
    var createTime: String? = null,
    var dealPrice: BigDecimal? = null,
    var discountPrice: BigDecimal? = null, //优惠信息
    var id: Int? = null,
    var note: String? = null,
    var nums: Int? = null,
    var payType: String? = null,
    var productId: Int? = null,
    var refund: Int? = null, //退款标志
    var refundLadder: Int? = null, //退款阶梯
    var refundResult: String? = null,
    var refundSum: Int? = null, //退款总额
    var remark: String? = null,
    var result: Int? = null, //退款结果
    var shopId: Long? = null,
    var skuId: Int? = null,
    var status: Int? = null,
    var tickets: Int? = null,
    var type: Int? = null, //产品类型
    var unionNo: String? = null,
    var unitPrice: BigDecimal? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null //是否上下架
)
