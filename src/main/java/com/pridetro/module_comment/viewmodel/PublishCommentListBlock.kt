/*
 * Coroutine block that CommentViewModel.publishCommentList passes to launchOnlyResult; each call
 * builds a new instance that holds the publishId and params for that one request.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.PublishCommentListParams
import com.pridetro.module_comment.bean.PublishCommentListBean
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards publishId and params unchanged; the PublishCommentListBean of the envelope goes to
 * PublishCommentListSuccess.
 */
class PublishCommentListBlock(private val model: CommentViewModel, private val publishId: Int,
                              private val mPublishCommentListParams: PublishCommentListParams) :
    suspend CoroutineScope.() -> DataResponse<PublishCommentListBean> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<PublishCommentListBean> {
        // callService supplies it as the last argument to getPublishCommentList; the envelope goes
        // back to launchOnlyResult without any check here, so any handling of success or failure
        // happens outside this class.
        return callService { model.commentRepository.api.mService.getPublishCommentList(publishId, mPublishCommentListParams, it) }
    }
}
