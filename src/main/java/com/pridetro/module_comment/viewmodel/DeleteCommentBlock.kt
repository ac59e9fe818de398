package com.pridetro.module_comment.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes by id and returns the untyped result for the success handler.
 */
class DeleteCommentBlock(private val model: CommentViewModel, private val id: Int) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.deleteComment(id)
    }
}
