/*
 * Coroutine block that CommentViewModel.publishCommentItem passes to launchOnlyResult; each call
 * builds a new instance that holds the publishId and params for that one request.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.PublishCommentItemParams
import com.pridetro.module_comment.bean.PublishCommentItemBean
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards publishId and params unchanged; the PublishCommentItemBean of the envelope goes to
 * PublishCommentItemSuccess.
 */
class PublishCommentItemBlock(private val model: CommentViewModel, private val publishId: Int,
                              private val mPublishCommentItemParams: PublishCommentItemParams) :
    suspend CoroutineScope.() -> DataResponse<PublishCommentItemBean> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<PublishCommentItemBean> {
        // callService supplies it as the last argument; the envelope goes back to launchOnlyResult
        // without any check here, so any handling of success or failure happens outside this
        // class.
        return callService { model.commentRepository.api.mService.publishCommentItem(publishId, mPublishCommentItemParams, it) }
    }
}
