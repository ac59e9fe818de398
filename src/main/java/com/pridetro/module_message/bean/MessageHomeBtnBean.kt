/*
 * Mutable pair in which both the Int ic and the name are required.
 */
package com.pridetro.module_message.bean

class MessageHomeBtnBean (
    var ic: Int,
    var name: String
)
