package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.FeedbackListParams
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the getFeedbackList result untyped; FeedbackListSuccess needs it cast to
 * FeedbackListBean.
 */
class FeedbackListBlock(private val model: CommentViewModel, private val mFeedbackListParams: FeedbackListParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.getFeedbackList(mFeedbackListParams)
    }
}
