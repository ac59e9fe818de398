package com.pridetro.module_message.bean

/**
 * 通知评论的bean
 */
class NoticeCommentBean(
    val content: String? = null,
    val id: Int? = null,
    val remark: String? = null,
    val replyId: Int? = null,
    val result: Int? = null,
    val type: Int? = null,
)
