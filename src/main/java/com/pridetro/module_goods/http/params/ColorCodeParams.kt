/*
 * Nested plain data classes describe a paged, filtered and sorted product query. The top-level
 * holder carries filter values, a Page with paging fields and result records, a list of OrderBy
 * sort entries and a product Condition. None of these types has methods. Every property is
 * nullable and defaults to null, so callers pass only the fields they need as named arguments.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Only condition, page and search are var, so those three can be replaced after construction.
 * Every other field is fixed once the object is built.
 */
class ColorCodeParams(
    var condition: Condition?=null,
    //团队粉丝限制
    val fans:Int?=null,
    //审核状态
    val judge:Int?=null,
    val orderBys:List<OrderBy>?=null,
    var page: Page?=null,
    //搜索内容
    var search: String?=null,
    //团队状态筛选
    val subType:Int?=null,
    //标签ID
    val tagId:Int?=null,
    //纯享，普通(VARCHAR)
    val type:String?=null,
    //用户id
    val userId:Long?=null,



    ) {
    /**
     * Page holds request inputs such as current and size alongside result fields such as records,
     * total and pages in one type.
     */
    class Page(
        val asc: List<String>?=null,
        val ascs: List<String>?=null,
        val countId: String?=null,
        val current: Int?=null,
        val desc: List<String>?=null,
        val descs: List<String>?=null,
        val hitCount: Boolean?=null,
        val maxLimit: Int?=null,
        val optimizeCountSql: Boolean?=null,
        val orders: List<Order>?=null,
        val pages: Int?=null,
        val records: List<Record>?=null,
        val searchCount: Boolean?=null,
        val size: Int?=null,
        val total: Int?=null
    ) {
        /**
         * Order pairs a column name with a Boolean direction, whereas OrderBy stores its direction
         * as an Int.
         */
        class Order(
            val asc: Boolean?=null,
            val column: String?=null
        )
        /**
         * Record keeps createTime and updateTime as Long, while Condition declares the same two
         * fields as String.
         */
        class Record(
            val actualPrice: BigDecimal?=null,
            val costPrice: BigDecimal?=null,
            val createTime: Long?=null,
            val h5: String?=null,
            val hasFile: Int?=null,
            val id: Int?=null,
            val place: String?=null,
            val productContent: String?=null,
            val productName: String?=null,
            val productUrl: String?=null,
            val qrCode: String?=null,
            val recommend: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val sellPrice: BigDecimal?=null,
            val seq: Int?=null,
            val shopId: Long?=null,
            val spot: Int?=null,
            val status: Int?=null,
            val top: Int?=null,
            val type: Int?=null,
            val unitId: Int?=null,
            val unitName: String?=null,
            val updateTime: Long?=null,
            val version: Int?=null,
            val visible: Int?=null
        )
    }
    class OrderBy(
        val asc: Int?=null,
        val orderBy: String?=null
    )
    /**
     * Condition lists the same product fields as Record. Its prices are BigDecimal, so amounts
     * keep exact decimal values instead of binary floating-point approximations.
     */
    class Condition(
        val actualPrice: BigDecimal?=null,
        val costPrice: BigDecimal?=null,
        val createTime: String?=null,
        val h5: String?=null,
        val hasFile: Int?=null,
        val id: Int?=null,
        val place: String?=null,
        val productContent: String?=null,
        val productName: String?=null,
        val productUrl: String?=null,
        val qrCode: String?=null,
        val recommend: Int?=null,
        val remark: String?=null,
        val result: Int?=null,
        val sellPrice: BigDecimal?=null,
        val seq: Int?=null,
        val shopId: Long?=null,
        val spot: Int?=null,
        val status: Int?=null,
        val top: Int?=null,
        val type: Int?=null,
        val unitId: Int?=null,
        val unitName: String?=null,
        val updateTime: String?=null,
        val version: Int?=null,
        val visible: Int?=null
    )
}
