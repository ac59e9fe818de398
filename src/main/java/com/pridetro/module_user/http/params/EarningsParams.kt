/*
 * Gathers nullable condition, ordering and paging values into one EarningsParams object, with the
 * nested Condition, OrderBy and Page classes built separately and attached. Every property
 * defaults to null, so a caller sets only what it needs. In EarningsParams only orderBys is
 * read-only, and in Condition only shopId can be reassigned after construction. None of these
 * classes is a data class, so they have no generated equals, copy or toString.
 */
package com.pridetro.module_user.http.params

/**
 * Because condition, page, start, end, userId and compareName are var, one instance can be changed
 * after it is built, while the orderBys list reference stays fixed.
 */
class EarningsParams(
        var compareName: String? = null,
        var condition: Condition? = null,
        var end: Long? = null,
        val orderBys: List<OrderBy>? = null,
        var page: Page? = null,
        var start: Long? = null,
        var userId: Long? = null
) {

    class Condition(
            val amount: Int? = null,
            val content: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val note: String? = null,
            val referId: Int? = null,
            val remark: String? = null,
            val result: Int? = null,
            var shopId: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
    )

    /**
     * asc here is an Int, unlike the Boolean asc in Page.Order, so the two ordering types cannot
     * be used in place of each other.
     */
    class OrderBy(
            val asc: Int? = null,
            val orderBy: String? = null
    )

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
        class Order(
                val asc: Boolean? = null,
                val column: String? = null
        )

        /**
         * Record repeats every field of Condition with the same name and type, but all of them are
         * val, shopId included.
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
