/*
 * Holds query parameters for benefit records: a user, a start-to-end range, sort orders, a
 * Condition filter and a Page. Every field is nullable and defaults to null, so callers set only
 * the parts they need.
 */
package com.pridetro.module_user.http.params

/**
 * orderBys is a val while the other parameters are var, so it can only be set when the object is
 * built.
 */
class AllBenefitsParams(

    var compareName: String? = null,
    var condition: Condition? = null,
    var end: Long? = null,
    val orderBys: List<OrderBy?>? = null,
    var page: Page? = null,
    var start: Long? = null,
    var userId: Long? = null
) {

    /**
     * Has the same fields and types as Record, and every field defaults to null.
     */
    class Condition(
        val amount: Int? = null,
        val content: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val note: String? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * One sort rule; asc is an Int here, unlike the Boolean asc in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Besides current and size, it can also carry totals, a page count and Record entries, all
     * left null unless set.
     */
    class Page(
        val asc: List<String?>? = null,
        val ascs: List<String?>? = null,
        val countId: String? = null,
        val current: Int? = null,
        val desc: List<String?>? = null,
        val descs: List<String?>? = null,
        val hitCount: Boolean? = null,
        val maxLimit: Int? = null,
        val optimizeCountSql: Boolean? = null,
        val orders: List<Order?>? = null,
        val pages: Int? = null,
        val records: List<Record?>? = null,
        val searchCount: Boolean? = null,
        val size: Int? = null,
        val total: Int? = null
    ) {

        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * Has the same fields and types as Condition.
         */
        class Record(
            val amount: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
