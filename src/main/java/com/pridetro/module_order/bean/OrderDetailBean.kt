/*
 * Holds one order's detail as plain data. The outer class carries money totals, delivery contact,
 * status codes and display tips. It nests lists of button controls, coupons and line items, plus
 * one shop record. All but two properties are nullable with defaults, so an instance can be built
 * from any subset of fields. Only the line item's note, image list and score, and the image
 * fields, can be reassigned after construction.
 */
package com.pridetro.module_order.bean

/**
 * Only actualPrice, actualTickets, dealPrice and discountPrice default to BigDecimal("0"). The
 * other amounts, such as fare, dealos and discos, default to null and need a null check.
 * BigDecimal("0") has scale 0, so equals against 0.00 is false while compareTo returns 0.
 */
class OrderDetailBean(
    val actualPrice: java.math.BigDecimal? = java.math.BigDecimal("0"),
    /**
     * 使用工分
     */
    val actualTickets: java.math.BigDecimal? = java.math.BigDecimal("0"),
    val address: String? = null,
    val addressId: Int? = null,
    val buttonCtrl: List<ButtonCtrl>? = null,
    val content: String? = null,
    val costPoints: Int? = null,
    val coupons: List<Coupon>? = null,
    val createTime: Long? = null,
    val dealPrice: java.math.BigDecimal? = java.math.BigDecimal("0"),
    /**
     * 实付余额
     */
    val dealos: java.math.BigDecimal? = null,
    /**
     * 优惠余额
     */
    val discos: java.math.BigDecimal? = null,
    val discountPrice: java.math.BigDecimal? = java.math.BigDecimal("0"),
    val fare: java.math.BigDecimal? = null,
    val id: Int? = null,
    val mobile: String? = null,
    val note: String? = null,
    val orders: List<Order>? = null,
    val payInNo: String? = null,
    val receiver: String? = null,
    val refund: Int? = null,
    val result: Int? = null,
    val shop: Shop? = null,
    val shopId: Long? = null,
    val shopName: String? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val topTip: String? = null,
    val type: Int? = null,
    val unionNo: String? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val bottomTip: String? = null
) {

    /**
     * A control is a name plus a nullable flag, so an absent flag stays null rather than false.
     */
    class ButtonCtrl(
        val name: String? = null,
        val visible: Boolean? = null
    )

    /**
     * Amount and limitPrice are Double, unlike the BigDecimal totals of the outer class, so mixing
     * them needs a conversion. The start, end, create and update times are Long.
     */
    class Coupon(
        val amount: Double? = null,
        val couponId: Int? = null,
        val createTime: Long? = null,
        val endTime: Long? = null,
        val id: Int? = null,
        val limitPrice: Double? = null,
        val referId: Int? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val startTime: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Unlike the outer class, every price field here defaults to null. Note, imgList and score are
     * var, so they can be filled in after construction, and score starts at 5f.
     */
    class Order(
        val actualPrice: java.math.BigDecimal? = null,
        val costPoints: Int? = null,
        val createTime: Long? = null,
        val dealPrice: java.math.BigDecimal? = null,
        val discountPrice: java.math.BigDecimal? = null,
        val id: Int? = null,
        val nums: Int? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val refund: Int? = null,
        val refundLadder: Int? = null,
        val refundSum: Double? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val skuId: Int? = null,
        val skuName: String? = null,
        val skuResult: Int? = null,
        val skuUrl: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val unionNo: String? = null,
        val unitPrice: Double? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        var note: String? = null,
        var imgList: List<ImgBean>? = null,
        var score: Float = 5f
    ) {
        // isVideo defaults to false on its own, and nothing here ties it to fileType, so the two
        // must be kept consistent by whoever sets them.
        class ImgBean(
            var fileType: Int? = null,
            var isVideo: Boolean = false,
            var filePath: String? = null
        )
    }

    /**
     * Profits is BigDecimal while accounts is Double, so the two cannot be compared or combined
     * without a conversion.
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
        val profits: java.math.BigDecimal? = null,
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
