/*
 * Models one page of a paged activity list: paging counters plus a nullable list of records, each
 * record describing one activity.
 */
package com.pridetro.module_goods.bean

/**
 * Any paging field and the records list may be null, so readers must handle a missing list as well
 * as an empty one.
 */
class ActivityListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * Most times here are Strings, but signupTime and deadlineTime are Long.
     */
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
        val visible: Int? = null,
        val signupTime: Long? = null,
        val deadlineTime: Long? = null
    )
}
