/*
 * Holds one page of shopping-cart data as nested value holders. The outer object carries paging
 * counters and a list of records. Each record groups a shop with its orders, and each order lists
 * its price entries. Nothing here computes or validates values. Only the selection flags, order
 * quantity, remark and unit price are mutable, so callers change that state in place on shared
 * objects.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so callers must handle an absent page, record
 * list or total rather than treat it as empty or zero.
 */
class ShopCartListBean(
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
     * Record is a plain class, not a data class, so two records are equal only when they are the
     * same instance. Its isChoosed is separate from each order's isChoosed, and nothing here keeps
     * the two in step.
     */
    class Record(
        val costPoints: Int? = null,
        val orders: List<Order>? = null,
        val refund: Int? = null,
        val shop: Shop? = null,
        var isChoosed: Boolean = false
    ) {
        /**
         * nums defaults to 0 but can still be set to null. unitPrice defaults to
         * BigDecimal("0.00") with scale 2. BigDecimal.equals compares scale, so this default is
         * not equal to BigDecimal.ZERO, though compareTo returns 0.
         */
        class Order(
            val costPoints: Int? = null,
            val createTime: Long? = null,
            val id: Int? = null,
            var nums: Int? = 0,
            val prices: List<Price>? = null,
            val productId: Long? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val refundLadder: Int? = null,
            val refundSum: Double? = null,
            var remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            var unitPrice: BigDecimal? = BigDecimal("0.00"),
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            var isChoosed: Boolean = false,
            val unitName: String? = null
        ) {
            /**
             * Nothing here checks that greaterThan is below lessThan or that a product's price
             * entries do not overlap.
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
         * A record may have no shop, or a shop whose fields are all null.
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
    }
}
