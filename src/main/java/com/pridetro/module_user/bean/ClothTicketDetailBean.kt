/*
 * Holds one page of cloth ticket detail records: paging counters plus a list of Record entries,
 * all fields nullable.
 */
package com.pridetro.module_user.bean

/**
 * Every field defaults to null, so a missing value stays null instead of failing construction.
 */
class ClothTicketDetailBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One detail entry; its createTime and updateTime are Long, unlike the String times in
     * ClothTicketListBean.Record.
     */
    class Record(
        val content: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val num: Int? = null,
        val opt: Int? = null,
        val referId: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
