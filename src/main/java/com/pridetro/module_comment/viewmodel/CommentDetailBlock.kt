package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.CommentDetailParams
import kotlinx.coroutines.CoroutineScope

/**
 * Passes id and mCommentDetailParams unchanged to getCommentDetail; the result is returned untyped
 * as Any.
 */
class CommentDetailBlock(private val model: CommentViewModel, private val id: Int, private val mCommentDetailParams: CommentDetailParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.getCommentDetail(id, mCommentDetailParams)
    }
}
