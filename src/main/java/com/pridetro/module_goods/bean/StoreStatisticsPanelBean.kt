/*
 * Carries store statistics panel data as read-only values: nullable Int counts, nullable
 * BigDecimal sums and two nullable lists of product records. Every constructor parameter defaults
 * to null, so an instance can be built from any subset of values, and readers must handle null for
 * each property, including both lists. ProductSell and Product are nested classes with identical
 * property lists, held apart in productSells and products. Nothing here computes or checks values;
 * the class only carries what it is given.
 */
package com.pridetro.module_goods.bean

import java.math.BigDecimal

/**
 * A plain class rather than a data class, so equals compares identity and no copy or component
 * functions exist; sums are BigDecimal, so money amounts keep exact decimal digits instead of
 * Double rounding.
 */
class StoreStatisticsPanelBean(val productSells: List<ProductSell>? = null,
                               val products: List<Product>? = null,
                               val buyerToday: Int? = null,
                               val buyerYesterday: Int? = null,
                               val fansToday: Int? = null,
                               val fansYesterday: Int? = null,
                               val orderLastMonth: Int? = null,
                               val orderMonth: Int? = null,
                               val orderToday:Int? = null,
                               val orderYesterday:Int? = null,
                               val serviceYesterday:Int? = null,
                               val servicetoday:Int? = null,
                               val sumLastMonth:BigDecimal? = null,
                               val sumMonth:BigDecimal? = null,
                               val sumToday:BigDecimal? = null,
                               val sumYesterday:BigDecimal? = null,
                               val visitorToday:Int? = null,
                               val visitorYesterday:Int? = null
){

    /**
     * Each field is nullable with default null: amounts are BigDecimal, shopId is Long, flags and
     * ids are Int, and createTime and updateTime stay as unparsed Strings.
     */
    class ProductSell(val actualPrice: BigDecimal? = null, val costPrice:BigDecimal? = null,
                      val createTime:String? = null, val doorWidth:String? = null,
                      val gramWeight:String? = null, val h5:String? = null,
                      val hasFile:Int? = null, val id:Int? = null, val itemNo:String? = null,
                      val place:String? = null, val productContent:String? = null,
                      val productName:String? = null, val productUrl:String? = null,
                      val qrCode:String? = null, val recommend:Int? = null, val remark:String? = null,
                      val result:Int? = null, val sellPrice:BigDecimal? = null,val seq:Int? = null,
                      val shopId:Long? = null, val spot:Int? = null, val status:Int? = null,
                      val top:Int? = null, val type:Int? = null, val unitId:Int? = null,
                      val unitName:String? = null, val updateTime:String? = null,
                      val version:Int? = null, val visible:Int? = null
                      )

    /**
     * Same names and types as ProductSell, yet a separate type, so moving an item between the two
     * lists means building a new object field by field.
     */
    class Product(val actualPrice: BigDecimal? = null, val costPrice:BigDecimal? = null,
                      val createTime:String? = null, val doorWidth:String? = null,
                      val gramWeight:String? = null, val h5:String? = null,
                      val hasFile:Int? = null, val id:Int? = null, val itemNo:String? = null,
                      val place:String? = null, val productContent:String? = null,
                      val productName:String? = null, val productUrl:String? = null,
                      val qrCode:String? = null, val recommend:Int? = null, val remark:String? = null,
                      val result:Int? = null, val sellPrice:BigDecimal? = null, val seq:Int? = null,
                      val shopId:Long? = null, val spot:Int? = null, val status:Int? = null,
                      val top:Int? = null, val type:Int? = null, val unitId:Int? = null,
                      val unitName:String? = null, val updateTime:String? = null,
                      val version:Int? = null, val visible:Int? = null
    )
}
