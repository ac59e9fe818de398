/*
 * Sends the params to publishCommentGoods and hands body.data to observers through
 * model.publishCommentGoods, returning only Unit.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.VideoPublishParams
import kotlinx.coroutines.CoroutineScope

class PublishCommentGoodsBlock(private val model: CommentViewModel, private val mVideoPublishParams: VideoPublishParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val body = model.commentRepository.api.mService.publishCommentGoods(mVideoPublishParams)
        // Assigning value here needs the block to run on the main thread, because
        // LiveData.setValue throws elsewhere.
        model.publishCommentGoods.value = body.data
        return Unit
    }
}
