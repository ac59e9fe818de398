/*
 * Holds the parameters of a request for a list of notice messages as plain nested classes with no
 * behavior. The outer class carries start and end bounds, sort entries, a filter and a page
 * object. Every property in every class here is nullable and defaults to null, so a caller sets
 * only the fields it needs.
 */
package com.pridetro.module_message.http.params

/**
 * <p>
 * 公告消息发送表 请求实体类
 * </p>
 *
 */
class NoticeMessageListParams(
    var compareName: String? = null,
    var condition: Condition? = null,
    var end: Int? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var start: Int? = null,
    var type: String? = null
) {
    /**
     * Filter whose fields match those of Page.Record one for one. receiveId is its only var, so it
     * alone can be changed after construction.
     */
    class Condition(
        val action: Int? = null,
        val config: String? = null,
        val content: String? = null,
        val createTime: String? = null,
        val id: Int? = null,
        val messageType: Int? = null,
        var receiveId: Int? = null,
        val receiveLogo: String? = null,
        val receiveName: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sendId: Int? = null,
        val sendLogo: String? = null,
        val sendName: String? = null,
        val status: Int? = null,
        val title: String? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )

    /**
     * Sort entry that pairs a column name with asc, which is an Int here rather than the Boolean
     * used in Page.Order.
     */
    class OrderBy(
        val asc: Int? = null,
        val orderBy: String? = null
    )

    /**
     * Paging state with the current page, size and totals, plus sort lists and a records list.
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
         * Sort entry pairing a column with a Boolean asc.
         */
        class Order(
            val asc: Boolean? = null,
            val column: String? = null
        )

        /**
         * One message entry in Page.records, with the same fields and types as Condition, all
         * read-only.
         */
        class Record(
            val action: Int? = null,
            val config: String? = null,
            val content: String? = null,
            val createTime: String? = null,
            val id: Int? = null,
            val messageType: Int? = null,
            val receiveId: Int? = null,
            val receiveLogo: String? = null,
            val receiveName: String? = null,
            val remark: String? = null,
            val result: Int? = null,
            val sendId: Int? = null,
            val sendLogo: String? = null,
            val sendName: String? = null,
            val status: Int? = null,
            val title: String? = null,
            val type: Int? = null,
            val updateTime: String? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
