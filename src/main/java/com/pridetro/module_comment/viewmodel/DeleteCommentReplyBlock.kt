package com.pridetro.module_comment.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a reply by id; the result comes back untyped as Any.
 */
class DeleteCommentReplyBlock(private val model: CommentViewModel, private val id: Int) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.deleteCommentReply(id)
    }
}
