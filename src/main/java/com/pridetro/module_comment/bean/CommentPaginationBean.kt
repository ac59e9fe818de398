/*
 * Holds one page of records with its paging counters, as read-only values with no behaviour of its
 * own.
 */
package com.pridetro.module_comment.bean

/**
 * Every property is nullable and defaults to null, so callers must null-check each one, and a null
 * records list is distinct from an empty one. As a plain class, not a data class, instances
 * compare by identity.
 */
class CommentPaginationBean(val current: Int? = null,
                            val hitCount: Boolean? = null,
                            val pages: Int? = null,
                            val records: List<Record>? = null,
                            val searchCount: Boolean? = null,
                            val size: Int? = null,
                            val total: Int? = null) {
    /**
     * Each Record is a flat set of nullable values. Only userId is a Long, the other numeric
     * fields are Int, and the times stay unparsed strings.
     */
    class Record(val commentId: Int? = null,
                 val comments: Int? = null,
                 val content: String? = null,
                 val createTime: String? = null,
                 val hasFile: Int? = null,
                 val id: Int? = null,
                 val likes: Int? = null,
                 val name: String? = null,
                 val recommend: Int? = null,
                 val remark: String? = null,
                 val replyId: Int? = null,
                 val result: Int? = null,
                 val score: Int? = null,
                 val shares: Int? = null,
                 val status: Int? = null,
                 val transfers: Int? = null,
                 val type: Int? = null,
                 val updateTime: String? = null,
                 val userId: Long? = null,
                 val version: Int? = null,
                 val visible: Int? = null,
                 val watches: Int? = null
    )
}
