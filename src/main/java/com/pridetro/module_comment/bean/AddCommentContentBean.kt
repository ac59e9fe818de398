/*
 * Holds one descriptor entry whose properties are all nullable vals defaulting to null, so any
 * subset may be supplied.
 */
package com.pridetro.module_comment.bean

/**
 * The unit reference is read-only, but the list it points to stays mutable.
 */
class AddCommentContentBean(
        val explain: String? = null,
        val field: String? = null,
        val key: String? = null,
        val necessary: Boolean? = null,
        val prompt: String? = null,
        val unit: MutableList<String>? = null,
        val value: String? = null,
        val mark: String? = null
)
