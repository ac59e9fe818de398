/*
 * Fetches the list for type and hands it to observers through model.commentList rather than
 * through its return value, which is just Unit.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.CommentListParams
import kotlinx.coroutines.CoroutineScope

class CommentListBlock(private val model: CommentViewModel, private val type: String, private val mCommentListParams: CommentListParams) :
    suspend CoroutineScope.() -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val body = model.commentRepository.api.mService.getCommentList(type, mCommentListParams)
        // LiveData.setValue throws when called off the main thread, so this block must run there;
        // a null body.data is published as null.
        model.commentList.value = body.data
        return Unit
    }
}
