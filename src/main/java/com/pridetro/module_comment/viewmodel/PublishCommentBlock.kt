/*
 * Sends the params to publishComment and hands body.data to observers through
 * model.publishComment, returning only Unit.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.PublishCommentParams
import kotlinx.coroutines.CoroutineScope

class PublishCommentBlock(private val model: CommentViewModel, private val mPublishCommentParams: PublishCommentParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val body = model.commentRepository.api.mService.publishComment(mPublishCommentParams)
        // Assigning value here needs the block to run on the main thread, because
        // LiveData.setValue throws elsewhere.
        model.publishComment.value = body.data
        return Unit
    }
}
