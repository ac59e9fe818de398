/*
 * Mutable message record whose fields default to null, and isSendShop to false.
 */
package com.pridetro.module_message.bean

class MessageContentInfo(
    var userName: String? = null,
    var userAvatar: String? = null,
    var isSendShop: Boolean = false,
    var content: String? = null
)
