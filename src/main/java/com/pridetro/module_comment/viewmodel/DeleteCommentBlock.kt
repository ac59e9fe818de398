package com.pridetro.module_comment.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a post by id (fashions/publish/{id}) and returns the envelope for the success handler.
 */
class DeleteCommentBlock(private val model: CommentViewModel, private val id: Int) :
    suspend CoroutineScope.() -> DataResponse<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<Boolean> {
        return callService { model.commentRepository.api.mService.deletePublish(id, it) }
    }
}
