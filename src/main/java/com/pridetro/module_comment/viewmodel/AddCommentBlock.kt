/*
 * Calls addComment on the repository's service with the stored params and returns its result typed
 * only as Any, without the callService wrapper most other blocks use.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.AddCommentParams
import kotlinx.coroutines.CoroutineScope

class AddCommentBlock(private val model: CommentViewModel, private val mAddCommentParams: AddCommentParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return model.commentRepository.api.mService.addComment(mAddCommentParams)
    }
}
