package com.pridetro.module_message.bean

/**
 * A page of friends (users who follow each other). isSelect marks a friend picked for a new group.
 */
class FriendListBean(
    val current: Int? = null,
    val pages: Int? = null,
    val records: List<Record>? = null,
    val size: Int? = null,
    val total: Int? = null
) {
    class Record(
        val id: Long? = null,
        val mobile: String? = null,
        val info: Info? = null,
        var isSelect: Boolean = false
    )

    class Info(
        val nick: String? = null,
        val headImg: String? = null
    )
}
