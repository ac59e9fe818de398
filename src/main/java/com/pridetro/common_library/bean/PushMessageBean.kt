/*
 * Holds the fields of one push message, each of which is nullable and defaults to null.
 */
package com.pridetro.common_library.bean

class PushMessageBean(
    val appid: String? = null,
    val clientId: String? = null,
    val content: String? = null,
    val messageId: String? = null,
    val pkgName: String? = null,
    val taskId: String? = null,
    val title: String? = null,
)
