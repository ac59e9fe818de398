/*
 * Holds the parameters for a paged activity-goods query: an optional Condition filter, a list of
 * OrderBy entries, a Page, a user id and a tag id. Every field is nullable and defaults to null,
 * so callers set only what they need. Condition, page and tagId are var and can be replaced after
 * construction. The other fields are fixed once the object is built.
 */
package com.pridetro.module_goods.http.params

class ActivityGoodsParams(
    var condition: Condition? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val userId: Long? = null,
    var tagId: Long? = null
) {

    /**
     * Condition has the same fields and types as Page.Record, but the two are separate classes, so
     * a value of one is not accepted where the other is expected.
     */
    class Condition(
        val content: String? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val hasCoupon: Int? = null,
        val icon: String? = null,
        val id: Int? = null,
        val img: String? = null,
        val name: String? = null,
        val nums: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val seq: Int? = null,
        val shopId: Long? = null,
        val startTime: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val url: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Here asc is an Int, while Page.Order.asc is a Boolean, so the two sort types are not
     * interchangeable.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Every Page field defaults to null, so a Page() with nothing set is valid. Current and size
     * are plain Int? values with no range check in this class.
     */
    class Page(
        val asc: List<String>? = null,
        val ascs: List<String>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String>? = null,
        val descs: List<String>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order>? = null,
        val pages: Int? = null,
        val records: List<Record>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {

        class Record(
            val content: String? = null,
            val createTime: String? = null,
            val endTime: String? = null,
            val hasCoupon: Int? = null,
            val icon: String? = null,
            val id: Int? = null,
            val img: String? = null,
            val name: String? = null,
            val nums: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val seq: Int? = null,
            val shopId: Long? = null,
            val startTime: String? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val url: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )

        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )
    }
}
