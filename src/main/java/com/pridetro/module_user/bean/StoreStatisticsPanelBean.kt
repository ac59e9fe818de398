/*
 * Holds a store statistics snapshot: counts of buyers, fans, orders, service and visitors plus
 * money sums, split by period, along with two lists of product records. Every property is a
 * nullable constructor val that defaults to null, so any value not supplied stays null and each
 * reader must handle null. The classes have no behaviour and are plain classes rather than data
 * classes, so equals and toString use object identity.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

/**
 * Paired fields such as orderToday and orderYesterday are independent values; nothing here derives
 * one from another. Sums use BigDecimal so money keeps exact decimal digits, while counts are Int.
 */
class StoreStatisticsPanelBean (
    val productSells: List<ProductSell>? = null,
    val products: List<Product>? = null,
    val buyerToday: Int? = null,
    val buyerYesterday: Int? = null,
    val fansToday: Int? = null,
    val fansYesterday: Int? = null,
    val orderLastMonth: Int? = null,
    val orderMonth: Int? = null,
    val orderToday: Int? = null,
    val orderYesterday: Int? = null,
    val serviceYesterday: Int? = null,
    val servicetoday: Int? = null,
    val sumLastMonth: BigDecimal? = null,
    val sumMonth: BigDecimal? = null,
    val sumToday: BigDecimal? = null,
    val sumYesterday: BigDecimal? = null,
    val visitorToday: Int? = null,
    val visitorYesterday: Int? = null
){
    /**
     * Element type of productSells. It declares the same property names and types as Product, yet
     * the two share no supertype, so a list of one cannot be assigned to the other.
     */
    class ProductSell (
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: String? = null,
        val doorWidth: String? = null,
        val gramWeight: String? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val itemNo: String? = null,
        val place: String? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
    /**
     * Element type of products; a change to its fields is not carried into ProductSell
     * automatically.
     */
    class Product (
        val actualPrice: BigDecimal? = null,
        val costPrice: BigDecimal? = null,
        val createTime: String? = null,
        val doorWidth: String? = null,
        val gramWeight: String? = null,
        val h5: String? = null,
        val hasFile: Int? = null,
        val id: Int? = null,
        val itemNo: String? = null,
        val place: String? = null,
        val productContent: String? = null,
        val productName: String? = null,
        val productUrl: String? = null,
        val qrCode: String? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sellPrice: BigDecimal? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val spot: Int? = null,
        val status: Int? = null,
        val top: Int? = null,
        val type: Int? = null,
        val unitId: Int? = null,
        val unitName: String? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
