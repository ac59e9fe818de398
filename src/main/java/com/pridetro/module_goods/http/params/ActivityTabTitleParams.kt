/*
 * Groups query parameters into one immutable object tree: a top-level holder carries an optional
 * filter, sort list, paging block and user id, and the paging block nests its own order and record
 * types. Every property is a nullable val defaulting to null, so a caller names only the fields it
 * needs and leaves the rest unset. No code runs here; the classes only hold values.
 */
package com.pridetro.module_goods.http.params

/**
 * A plain class, not a data class, so two instances with equal fields compare as unequal and print
 * without their values.
 */
class ActivityTabTitleParams(val condition: Condition? = null, val orderBys: List<OrderBy>? = null,
                                  val page: Page? = null, val userId: Int? = null) {
    /**
     * Uses the same field names and types as Page.Record, so a filter lines up field by field with
     * a record.
     */
    class Condition(val actualPrice: Int? = null ,val costPrice: Int? = null ,val createTime: String? = null ,val doorWidth: String? = null ,
                         val gramWeight: String? = null,val h5: String? = null ,val hasFile: Int? = null ,val id: Int? = null
                         ,val itemNo: String? = null ,val place: String? = null,val productContent: String? = null
                         ,val productName: String? = null,val productUrl: String? = null ,val qrCode: String? = null
                         ,val recommend: Int? = null ,val remark: String? = null,val result: Int? = null,val sellPrice: Int? = null
                         ,val seq: Int? = null,val shopId: Int? = null,val spot: Int? = null,val status: Int? = null
                         ,val top: Int? = null,val type: Int? = null ,val unitId: Int? = null,val unitName: String? = null
                         ,val updateTime: String? = null,val version: Int? = null,val visible: Int? = null
    )
    /**
     * Here asc is an Int, while Page.Order uses a Boolean, so the two sort types are not
     * interchangeable.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )
    /**
     * Holds paging inputs such as current and size alongside records, total and pages, all
     * optional.
     */
    class Page(val asc: List<String>? = null,val ascs: List<String>? = null
                     ,val countId: String? = null,val current: Int? = null,val desc: List<String>? = null
                     ,val descs: List<String>? = null,val hitCount: Boolean? = null,val maxLimit: Int? = null
                     ,val optimizeCountSql: Boolean? = null,val orders: List<Order>? = null,val pages: Int? = null
                     ,val records: List<Record>? = null,val searchCount: Boolean? = null,val size: Int? = null,val total: Int? = null
                     ){
        class Order(val asc: Boolean? = null,val column: String? = null)
        class Record(val actualPrice: Int? = null ,val costPrice: Int? = null ,val createTime: String? = null ,val doorWidth: String? = null ,
                          val gramWeight: String? = null,val h5: String? = null ,val hasFile: Int? = null ,val id: Int? = null
                          ,val itemNo: String? = null ,val place: String? = null,val productContent: String? = null
                          ,val productName: String? = null,val productUrl: String? = null ,val qrCode: String? = null
                          ,val recommend: Int? = null ,val remark: String? = null,val result: Int? = null,val sellPrice: Int? = null
                          ,val seq: Int? = null,val shopId: Int? = null,val spot: Int? = null,val status: Int? = null
                          ,val top: Int? = null,val type: Int? = null ,val unitId: Int? = null,val unitName: String? = null
                          ,val updateTime: String? = null,val version: Int? = null,val visible: Int? = null)
    }
}
