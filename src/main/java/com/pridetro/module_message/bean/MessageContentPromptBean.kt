/*
 * Mutable prompt record whose type defaults to 0 and whose other fields default to null.
 */
package com.pridetro.module_message.bean

class MessageContentPromptBean(
    var type: Int = 0,
    var promptTitle: String? = null,
    var promptContent: String? = null,
    var shopId: Int? = null
)
