package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.PublishCommentListParams
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards publishId and params unchanged; the untyped result must be cast to
 * PublishCommentListBean for PublishCommentListSuccess.
 */
class PublishCommentListBlock(private val model: CommentViewModel, private val publishId: Int,
                              private val mPublishCommentListParams: PublishCommentListParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.publishCommentList(publishId, mPublishCommentListParams)
    }
}
