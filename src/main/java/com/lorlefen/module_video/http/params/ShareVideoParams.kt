/*
 * Holds a nested tree of optional values and has no logic of its own: top-level fields, a
 * Condition, a list of OrderBy entries and a Page with its own Order and Record lists. Every
 * property is nullable and defaults to null, so a caller passes only the fields it wants by name
 * and leaves the rest null. The classes are plain rather than data classes, so two instances with
 * equal fields are not equal under equals.
 */
package com.lorlefen.module_video.http.params

/**
 * userId is the only var here, so it alone can be set after construction; every other property,
 * including those of the nested classes, is fixed once built.
 */
class ShareVideoParams(

    val aid: Int? = null,

    val condition: Condition? = null,

    val fans: Int? = null,

    val judge: Int? = null,

    val orderBys: List<OrderBy>? = null,

    val page: Page? = null,

    val search: String? = null,

    val subType: Int? = null,

    val tagId: Int? = null,

    val type: String? = null,

    var userId: Int? = null
) {
    /**
     * Condition has the same 26 fields, with the same names and types, as Page.Record, but the two
     * are separate classes. A field added to or changed in one does not carry over to the other.
     */
    class Condition(

        val auditMsg: String? = null,

        val city: String? = null,

        val comments: Int? = null,

        val content: String? = null,

        val createTime: String? = null,

        val id: Int? = null,

        val latitude: Int? = null,

        val likes: Int? = null,

        val locationCode: String? = null,

        val longitude: Int? = null,

        val name: String? = null,

        val recommend: Int? = null,

        val remark: String? = null,

        val result: Int? = null,

        val seconds: Int? = null,

        val seq: Int? = null,

        val shares: Int? = null,

        val status: Int? = null,

        val top: Int? = null,

        val type: Int? = null,

        val updateTime: String? = null,

        val userId: Int? = null,

        val version: Int? = null,

        val videoUrl: String? = null,

        val visible: Int? = null,

        val watches: Int? = null
    )
    /**
     * asc is an Int here, while in Page.Order it is a Boolean.
     */
    class OrderBy(
        val asc: Int? = null,

        val orderBy: String? = null
    )
    /**
     * Page holds four separate column-name lists (asc, ascs, desc, descs) next to orders. Nothing
     * here checks that they agree, or that current, size, pages and total are non-negative.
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
        // Order pairs one column name with a Boolean direction, and either may be null.
        class Order(
            val asc: Boolean? = null,

            val column: String? = null
        )
        // Record is nested in Page, so its full name is ShareVideoParams.Page.Record.
        class Record(

            val auditMsg: String? = null,

            val city: String? = null,

            val comments: Int? = null,

            val content: String? = null,

            val createTime: String? = null,

            val id: Int? = null,

            val latitude: Int? = null,

            val likes: Int? = null,

            val locationCode: String? = null,

            val longitude: Int? = null,

            val name: String? = null,

            val recommend: Int? = null,

            val remark: String? = null,

            val result: Int? = null,

            val seconds: Int? = null,

            val seq: Int? = null,

            val shares: Int? = null,

            val status: Int? = null,

            val top: Int? = null,

            val type: Int? = null,

            val updateTime: String? = null,

            val userId: Int? = null,

            val version: Int? = null,

            val videoUrl: String? = null,

            val visible: Int? = null,

            val watches: Int? = null
        )
    }
}
