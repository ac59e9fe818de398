/*
 * Lazily supplies an empty list of CreateReleaseBeanParams.File, private to this file.
 */
package com.pridetro.module_comment.ui

import com.pridetro.module_comment.http.params.CreateReleaseBeanParams

private val files: kotlin.Lazy<List<CreateReleaseBeanParams.File>> = lazy({ArrayList()})
