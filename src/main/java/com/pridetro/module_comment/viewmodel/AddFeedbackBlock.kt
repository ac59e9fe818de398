package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.AddFeedbackParams
import kotlinx.coroutines.CoroutineScope

/**
 * Sends mAddFeedbackParams to addFeedback and returns the result untyped, as Any.
 */
class AddFeedbackBlock(private val model: CommentViewModel, private val userId: Long, private val mAddFeedbackParams: AddFeedbackParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.addFeedback(mAddFeedbackParams)
    }
}
