/*
 * Coroutine block that CommentViewModel.getFeedbackList passes to launchOnlyResult, with a new
 * instance built for each call to hold that call's params.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.FeedbackListParams
import com.pridetro.module_comment.bean.FeedbackListBean
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the getFeedbackList envelope; its FeedbackListBean goes to FeedbackListSuccess.
 */
class FeedbackListBlock(private val model: CommentViewModel, private val mFeedbackListParams: FeedbackListParams) :
    suspend CoroutineScope.() -> DataResponse<FeedbackListBean> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<FeedbackListBean> {
        // callService supplies it as the second argument; the envelope goes back to
        // launchOnlyResult without any check on its contents.
        return callService { model.commentRepository.api.mService.getFeedbackList(mFeedbackListParams, it) }
    }
}
