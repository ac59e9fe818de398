/*
 * Lazily creates a single AliOssViewModel, kept private to this file.
 */
package com.pridetro.module_comment.ui

import com.pridetro.common_library.viewmodel.AliOssViewModel

private val mAliOssViewModel: kotlin.Lazy<AliOssViewModel> = lazy({AliOssViewModel()})
