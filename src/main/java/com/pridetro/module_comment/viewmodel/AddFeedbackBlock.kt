/*
 * Coroutine block built by CommentViewModel.addFeedback and paired there with AddFeedbackSuccess,
 * whose Boolean parameter matches the envelope's type argument.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.AddFeedbackParams
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Sends mAddFeedbackParams to addFeedback and returns the envelope.
 */
class AddFeedbackBlock(private val model: CommentViewModel, private val userId: Long, private val mAddFeedbackParams: AddFeedbackParams) :
    suspend CoroutineScope.() -> DataResponse<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<Boolean> {
        // callService supplies it, which goes to addFeedback as the argument after the params.
        return callService { model.commentRepository.api.mService.addFeedback(mAddFeedbackParams, it) }
    }
}
