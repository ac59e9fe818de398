/*
 * Holds one page of a paged notice-message list: the paging counters current, pages, size and
 * total, with that page's entries in records as Record objects; every field is nullable and
 * defaults to null, so an absent value stays null.
 */
package com.pridetro.module_message.bean

/**
 * 通知消息分页列表的bean
 */
class NoticeMessageListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One notice message entry; result is the only var field, so it alone can be reassigned after
     * the object is built, while all other fields stay as constructed.
     */
    class Record(
        val action: Int? = null,
        val config: String? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val messageType: Int? = null,
        val receiveId: Int? = null,
        val receiveLogo: String? = null,
        val receiveName: String? = null,
        val remark: String? = null,
        var result: Int? = null,
        val sendId: Int? = null,
        val sendLogo: String? = null,
        val sendName: String? = null,
        val status: Int? = null,
        val title: String? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
