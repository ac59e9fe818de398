/*
 * Holds one page of hot-search keyword records, with paging counters (current, pages, size, total)
 * beside the list; every field defaults to null, so partial data still constructs.
 */
package com.pridetro.module_goods.bean

class SearchHotBean(
    val current: Int?=null,
    val hitCount: Boolean?=null,
    val pages: Int?=null,
    val records: List<Record>?=null,
    val searchCount: Boolean?=null,
    val size: Int?=null,
    val total: Int?=null
) {
    /**
     * One keyword entry; times and both timestamps are plain values, with timestamps kept as
     * String.
     */
    class Record(
        val createTime: String?=null,
        val id: Int?=null,
        val keyword: String?=null,
        val remark: String?=null,
        val result: Int?=null,
        val status: Int?=null,
        val times: Int?=null,
        val type: Int?=null,
        val updateTime: String?=null,
        val version: Int?=null,
        val visible: Int?=null
    )
}
