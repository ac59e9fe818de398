/*
 * Lazily creates one SelectImgAdapter, held in a file-private property.
 */
package com.pridetro.module_comment.ui

import app.library.image.SelectImgAdapter

private val mSelectImgJiuGongGeAdapter: kotlin.Lazy<SelectImgAdapter> = lazy({SelectImgAdapter()})
