package com.pridetro.module_message.bean.external

/**
 * A textile-circle post sent into a chat as a card (the fields the card shows).
 */
class CommentBean(
    val id: Int? = null,
    val name: String? = null,
    val content: String? = null,
    val userId: Int? = null
)
