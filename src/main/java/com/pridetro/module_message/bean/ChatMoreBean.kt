/*
 * Mutable pair of a nullable Int icon and a name, both defaulting to null.
 */
package com.pridetro.module_message.bean

class ChatMoreBean(
    var icon: Int? = null,
    var name: String? = null
)
