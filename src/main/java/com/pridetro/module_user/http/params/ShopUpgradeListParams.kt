/*
 * Nested value holders for a shop upgrade list query: the outer class carries filters, a
 * Condition, sort keys and a Page, and Page in turn nests Order and Record. No method reads or
 * checks any of them. Every property is nullable and defaults to null, so callers set only the
 * fields they need by named arguments and the rest stay null. They are plain classes rather than
 * data classes, so they compare by identity and have no generated copy or field-listing toString.
 */
package com.pridetro.module_user.http.params

class ShopUpgradeListParams(
    val aid: Int?=null,
    val condition: Condition?=null,
    val fans: Int?=null,
    val judge: Int?=null,
    val orderBys: List<OrderBy>?=null,
    val page: Page?=null,
    val search: String?=null,
    val subType: Int?=null,
    val tagId: Int?=null,
    val type: String?=null,
    val userId: Int?=null
) {
    /**
     * Condition and Page.Record declare the same twelve properties yet are separate types, so a
     * value of one cannot be passed where the other is expected.
     */
    class Condition(
        val content: String?=null,
        val createTime: String?=null,
        val id: Int?=null,
        val name: String?=null,
        val optId: Int?=null,
        val remark: String?=null,
        val result: Int?=null,
        val status: Int?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val version: Int?=null,
        val visible: Int?=null
    )

    /**
     * Here asc is an Int, whereas Page.Order.asc is a Boolean, so these two sort shapes are not
     * interchangeable.
     */
    class OrderBy(
        val asc: Int?=null,
        val orderBy: String?=null
    )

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
        class Order(
            val asc: Boolean?=null,
            val column: String?=null
        )

        class Record(
            val content: String?=null,
            val createTime: String?=null,
            val id: Int?=null,
            val name: String?=null,
            val optId: Int?=null,
            val remark: String?=null,
            val result: Int?=null,
            val status: Int?=null,
            val type: Int?=null,
            val updateTime: String?=null,
            val version: Int?=null,
            val visible: Int?=null
        )
    }
}
