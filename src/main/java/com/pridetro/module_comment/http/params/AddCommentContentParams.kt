/*
 * Read-only request body for one comment content field; every property is optional and defaults to
 * null.
 */
package com.pridetro.module_comment.http.params

class AddCommentContentParams(
    val explain: String? = null,
    val field: String? = null,
    val key: String? = null,
    val value: String? = null,
    val necessary: Boolean? = null,
    val prompt: String? = null,
    val unit: List<String>? = null,
    val mark: String? = null
)
