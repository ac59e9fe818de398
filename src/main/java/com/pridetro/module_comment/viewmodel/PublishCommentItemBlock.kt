package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.PublishCommentItemParams
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards publishId and params unchanged; the untyped result must be cast to
 * PublishCommentItemBean for PublishCommentItemSuccess.
 */
class PublishCommentItemBlock(private val model: CommentViewModel, private val publishId: Int,
                              private val mPublishCommentItemParams: PublishCommentItemParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.publishCommentItem(publishId, mPublishCommentItemParams)
    }
}
