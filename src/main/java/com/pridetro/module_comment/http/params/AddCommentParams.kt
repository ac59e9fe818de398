/*
 * Immutable request body for adding a comment; every property defaults to null, so callers pass
 * only the fields they need by name.
 */
package com.pridetro.module_comment.http.params

/**
 * Time fields are plain strings, and no format is enforced here.
 */
class AddCommentParams(
    val commentId: Int? = null,
    val comments: Int? = null,
    val content: String? = null,
    val createTime: String? = null,
    val hasImg: Int? = null,
    val id: Int? = null,
    val likes: Int? = null,
    val name: String? = null,
    val reads: Int? = null,
    val remark: String? = null,
    val replyId: Int? = null,
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
