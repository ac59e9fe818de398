/*
 * Holds the parameters of a video query as plain nested objects with no behaviour of their own.
 * The top-level class carries simple filter fields, an optional Condition, a list of OrderBy
 * entries and a Page, and Page in turn nests lists of Order and Record. Every constructor
 * parameter is nullable and defaults to null, so a caller names only the fields it sets and the
 * rest stay null. Values are copied into properties once at construction, and nothing here checks
 * or combines them.
 */
package com.lorlefen.module_video.http.params

/**
 * Ordinary class, not a data class, so equality and hashing are by identity and there is no
 * copy(); two instances holding equal fields still compare unequal.
 */
class VideoDetailParams(
    aid: Int? = null,
    condition: Condition? = null,
    fans: Int? = null,
    judge: Int? = null,
    orderBys: List<OrderBy?>? = null,
    page: Page? = null,
    search: String? = null,
    subType: Int? = null,
    tagId: Int? = null,
    type: String? = null,
    userId: Int? = null
) {
    val aid: Int? = aid

    val condition: Condition? = condition

    val fans: Int? = fans

    val judge: Int? = judge

    /**
     * Both the list and each of its elements may be null, so code reading orderBys has to check
     * both levels.
     */
    val orderBys: List<OrderBy?>? = orderBys

    val page: Page? = page

    val search: String? = search

    val subType: Int? = subType

    val tagId: Int? = tagId

    /**
     * At this level type is a String, while Condition.type and Record.type are Int, so a value
     * cannot be moved between them unchanged.
     */
    val type: String? = type

    /**
     * The only property in the whole tree declared var, so userId alone can be reassigned after
     * the object is built.
     */
    var userId: Int? = userId

    /**
     * Has the same 25 fields as Page.Record, but the two are unrelated types, so turning one into
     * the other means passing each field across by name.
     */
    class Condition(
        auditMsg: String? = null,
        city: String? = null,
        comments: Int? = null,
        content: String? = null,
        createTime: String? = null,
        id: Int? = null,
        latitude: Int? = null,
        likes: Int? = null,
        locationCode: String? =null,
        longitude: Int? = null,
        name: String?= null,
        recommend: Int? = null,
        remark: String? = null,
        result: Int? = null,
        seq: Int? = null,
        shares: Int? = null,
        status: Int? = null,
        top: Int? = null,
        type: Int? = null,
        updateTime: String? = null,
        userId: Int? = null,
        version: Int? = null,
        videoUrl: String? = null,
        visible: Int? = null,
        watches: Int? = null
    ) {
        val auditMsg: String? = auditMsg

        val city: String? = city

        val comments: Int? = comments

        val content: String? = content

        val createTime: String? = createTime

        val id: Int? = id

        /**
         * Declared Int, so latitude and longitude here hold whole numbers only and a fractional
         * coordinate cannot be stored as given.
         */
        val latitude: Int? = latitude

        val likes: Int? = likes

        val locationCode: String? = locationCode

        val longitude: Int? = longitude

        val name: String? = name

        val recommend: Int? = recommend

        val remark: String? = remark

        val result: Int? = result

        val seq: Int? = seq

        val shares: Int ?= shares

        val status: Int? = status

        val top: Int? = top

        val type: Int? = type

        val updateTime: String? = updateTime

        val userId: Int? = userId

        val version: Int? = version

        val videoUrl: String? = videoUrl

        val visible: Int? = visible

        val watches: Int? = watches
    }

    /**
     * asc here is an Int, whereas Page.Order uses a Boolean asc, so the two ordering types are not
     * interchangeable.
     */
    class OrderBy(
        asc: Int? = null,
        orderBy: String? = null
    ) {
        val asc: Int? = asc

        val orderBy: String? = orderBy
    }

    /**
     * Keeps two pairs of sort lists, asc/desc and ascs/descs, each a nullable list of nullable
     * strings, alongside a separate orders list of Order objects.
     */
    class Page(
        asc: List<String?>? = null,
        ascs: List<String?>? = null,
        countId: String? = null,
        current: Int? = null,
        desc: List<String?>? = null,
        descs: List<String?>? = null,
        hitCount: Boolean? = null,
        maxLimit: Int? = null,
        optimizeCountSql: Boolean? = null,
        orders: List<Order?>? = null,
        pages: Int? = null,
        records: List<Record?>? = null,
        searchCount: Boolean? = null,
        size: Int? = null,
        total: Int? = null
    ) {
        val asc: List<String?>? = asc

        val ascs: List<String?>? = ascs

        val countId: String? = countId

        val current: Int? = current

        val desc: List<String?>? = desc

        val descs: List<String?>? = descs

        val hitCount: Boolean? = hitCount

        val maxLimit: Int? = maxLimit

        val optimizeCountSql: Boolean? = optimizeCountSql

        /**
         * As with orderBys, the list and each Order in it may be null.
         */
        val orders: List<Order?>? = orders

        val pages: Int? = pages

        val records: List<Record?>? = records

        val searchCount: Boolean? = searchCount

        val size: Int? = size

        val total: Int? = total

        class Order(
            asc: Boolean? = null,
            column: String? = null
        ) {
            val asc: Boolean? = asc

            val column: String? = column
        }

        /**
         * Mirrors Condition field for field, including the whole-number latitude and longitude, so
         * a change to one field set has to be repeated in the other to keep them aligned.
         */
        class Record(
            auditMsg: String? = null,
            city: String? = null,
            comments: Int? = null,
            content: String? = null,
            createTime: String? = null,
            id: Int? = null,
            latitude: Int? = null,
            likes: Int? = null,
            locationCode: String? =null,
            longitude: Int? = null,
            name: String?= null,
            recommend: Int? = null,
            remark: String? = null,
            result: Int? = null,
            seq: Int? = null,
            shares: Int? = null,
            status: Int? = null,
            top: Int? = null,
            type: Int? = null,
            updateTime: String? = null,
            userId: Int? = null,
            version: Int? = null,
            videoUrl: String? = null,
            visible: Int? = null,
            watches: Int? = null
        ) {
            val auditMsg: String? = auditMsg

            val city: String? = city

            val comments: Int? = comments

            val content: String? = content

            val createTime: String? = createTime

            val id: Int? = id

            val latitude: Int? = latitude

            val likes: Int? = likes

            val locationCode: String? = locationCode

            val longitude: Int? = longitude

            val name: String? = name

            val recommend: Int? = recommend

            val remark: String? = remark

            val result: Int? = result

            val seq: Int? = seq

            val shares: Int ?= shares

            val status: Int? = status

            val top: Int? = top

            val type: Int? = type

            val updateTime: String? = updateTime

            val userId: Int? = userId

            val version: Int? = version

            val videoUrl: String? = videoUrl

            val visible: Int? = visible

            val watches: Int? = watches
        }
    }
}
