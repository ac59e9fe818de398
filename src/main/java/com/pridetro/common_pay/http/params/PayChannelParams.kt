/*
 * Holds mutable, nullable fields grouped into a filter, a sort list, a paging block and a user id.
 * There are no methods, so callers set only the parts they need. The paging block can also carry
 * records whose fields match the filter's exactly.
 */
package com.pridetro.common_pay.http.params

/**
 * Every parameter defaults to null, so PayChannelParams() builds an empty instance and properties
 * can be assigned afterwards in any order.
 */
class PayChannelParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var userId: Long? = null
) {
    /**
     * These nineteen fields have the same names and types as Page.Record, so values can be copied
     * between the two field by field.
     */
    class Condition(
        var code: String? = null,
        var codePath: String? = null,
        var config: String? = null,
        var createTime: String? = null,
        var dayLimits: Int? = null,
        var icon: String? = null,
        var id: Int? = null,
        var limits: Int? = null,
        var name: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var seq: Int? = null,
        var shopId: Long? = null,
        var status: Int? = null,
        var tenantId: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * Here asc is an Int, unlike the Boolean asc of Page.Order, so the two sort types are not
     * interchangeable.
     */
    class OrderBy(
        var asc: Int? = null,
        var orderBy: String? = null
    )

    /**
     * It holds both asc/ascs and desc/descs lists alongside orders.
     */
    class Page(
        var asc: List<String>? = null,
        var ascs: List<String>? = null,
        var countId: String? = null,
        var current: Int? = null,
        var desc: List<String>? = null,
        var descs: List<String>? = null,
        var hitCount: Boolean? = null,
        var maxLimit: Int? = null,
        var optimizeCountSql: Boolean? = null,
        var orders: List<Order>? = null,
        var pages: Int? = null,
        var records: List<Record>? = null,
        var searchCount: Boolean? = null,
        var size: Int? = null,
        var total: Int? = null
    ) {
        class Order(
            var asc: Boolean? = null,
            var column: String? = null
        )

        class Record(
            var code: String? = null,
            var codePath: String? = null,
            var config: String? = null,
            var createTime: String? = null,
            var dayLimits: Int? = null,
            var icon: String? = null,
            var id: Int? = null,
            var limits: Int? = null,
            var name: String? = null,
            var remark: String? = null,
            var result: Int? = null,
            var seq: Int? = null,
            var shopId: Long? = null,
            var status: Int? = null,
            var tenantId: Int? = null,
            var type: Int? = null,
            var updateTime: String? = null,
            var version: Int? = null,
            var visible: Int? = null
        )
    }
}
