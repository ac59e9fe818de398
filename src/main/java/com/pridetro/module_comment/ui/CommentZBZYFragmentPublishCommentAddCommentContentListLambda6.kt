/*
 * Lazily supplies an empty AddCommentContentParams list, visible only within this file.
 */
package com.pridetro.module_comment.ui

import com.pridetro.module_comment.http.params.AddCommentContentParams

private val addCommentContentList: kotlin.Lazy<List<AddCommentContentParams>> = lazy({ArrayList()})
