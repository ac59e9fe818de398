/*
 * Plain data holders that group search parameters, with filter fields at the top level, a nested
 * Condition, a list of OrderBy sort entries and a nested Page. Every property is nullable and
 * defaults to null, so a caller can set only the fields it needs. Only page and userId are var, so
 * only these two can be filled in after construction.
 */
package com.pridetro.module_goods.http.params

class SearchHotParams(
    val aid: Int? = null,
    val condition: Condition? = null,
    val fans: Int? = null,
    val judge: Int? = null,
    val orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    val search: String?= null,
    val subType: Int? = null,
    val tagId: Int? = null,
    val type: String?= null,
    var userId: Long? = null
) {
    /**
     * Its fields match Page.Record one for one, but the two are separate types.
     */
    class Condition(
        val createTime: String? = null,
        val id: Int? = null,
        val key: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val times: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * The asc flag here is an Int, unlike the Boolean asc in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * All properties are val, so changing a page means building a new Page and assigning it to the
     * outer page property.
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
        /**
         * Holds one column name and a Boolean direction.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * The records list in Page holds items of this type.
         */
        class Record(
            val createTime: String? = null,
            val id: Int? = null,
            val key: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val status: Int? = null,
            val times: Int? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
