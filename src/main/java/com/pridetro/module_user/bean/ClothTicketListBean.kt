/*
 * Holds one page of cloth ticket list records: the same paging counters as the detail bean, plus a
 * list of Record entries.
 */
package com.pridetro.module_user.bean

/**
 * All paging fields and the records list are nullable with null defaults, so callers must handle a
 * missing page or an empty list.
 */
class ClothTicketListBean(
    val current: Int? = null,
    val hitCount: Boolean? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val searchCount: Boolean? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    /**
     * One list entry with current and maximum sign-in counts, each with start and end values;
     * every time field here is a String.
     */
    class Record(
        val createTime: String? = null,
        val currentSignin: Int? = null,
        val currentSigninEnd: String? = null,
        val currentSigninStart: String? = null,
        val id: Int? = null,
        val maxSignin: Int? = null,
        val maxSigninEnd: String? = null,
        val maxSigninStart: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
