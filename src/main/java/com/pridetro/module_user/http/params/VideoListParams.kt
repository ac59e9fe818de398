/*
 * Holds the nullable, mutable settings for a video list query: filter fields, sort entries, paging
 * values, a search string, a type and a user id. Every property defaults to null, so a caller
 * fills in only what it needs. The nested Condition, OrderBy and Page classes group those
 * settings. No logic here links one field to another.
 */
package com.pridetro.module_user.http.params

/**
 * Because every parameter has a null default, VideoListParams() builds an empty instance. Callers
 * can then pass named arguments or assign the var properties later.
 */
class VideoListParams(
    var condition: Condition? = null,
    var orderBys: List<OrderBy>? = null,
    var page: Page? = null,
    var search: String? = null,
    var type: String? = null,
    var userId: Long? = null
) {
    /**
     * Condition has one nullable field per video attribute, so an instance can carry only the
     * attributes being filtered on and leave the rest null.
     */
    class Condition(
        var city: String? = null,
        var comments: Int? = null,
        var content: String? = null,
        var createTime: String? = null,
        var id: Int? = null,
        var latitude: Double? = null,
        var likes: Int? = null,
        var locationCode: String? = null,
        var longitude: Double? = null,
        var name: String? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var seq: Int? = null,
        var shares: Int? = null,
        var status: Int? = null,
        var top: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var videoUrl: String? = null,
        var visible: Int? = null,
        var watches: Int? = null
    )

    /**
     * OrderBy pairs a field name with an Int direction flag. This file doesn't fix which flag
     * values are meant.
     */
    class OrderBy(
        var asc: Int? = null,
        var orderBy: String? = null
    )

    /**
     * Page carries the paging numbers (current, size, total, pages) beside the records and orders
     * lists. Nothing here computes one from another, so total is not derived from records.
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
        // Order marks its direction with a Boolean, while OrderBy uses an Int.
        class Order(
            var asc: Boolean? = null,
            var column: String? = null
        )

        // Record repeats Condition's field names as its own type, nested under Page for the
        // records list.
        class Record(
            var city: String? = null,
            var comments: Int? = null,
            var content: String? = null,
            var createTime: String? = null,
            var id: Int? = null,
            var latitude: Int? = null,
            var likes: Int? = null,
            var locationCode: String? = null,
            var longitude: Int? = null,
            var name: String? = null,
            var recommend: Int? = null,
            var remark: String? = null,
            var result: Int? = null,
            var seq: Int? = null,
            var shares: Int? = null,
            var status: Int? = null,
            var top: Int? = null,
            var type: Int? = null,
            var updateTime: String? = null,
            var userId: Long? = null,
            var version: Int? = null,
            var videoUrl: String? = null,
            var visible: Int? = null,
            var watches: Int? = null
        )
    }
}
