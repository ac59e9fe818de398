/*
 * Stores the Boolean result of deleting a reply in model.deleteCommentReply for observers.
 */
package com.pridetro.module_comment.viewmodel

class DeleteCommentReplySuccess(private val model: CommentViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        model.deleteCommentReply.value = it
    }
}
