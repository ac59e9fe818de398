/*
 * Lazily creates one SelectGoodsAdapter, held in a file-private property.
 */
package com.pridetro.module_comment.ui

import app.comment.adapter.SelectGoodsAdapter

private val mSelectGoodsResultAdapter: kotlin.Lazy<SelectGoodsAdapter> = lazy({SelectGoodsAdapter()})
