/*
 * Stores the Boolean result of deleting a post in model.deleteComment.
 */
package com.pridetro.module_comment.viewmodel

class DeleteCommentSuccess(private val model: CommentViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        model.deleteComment.value = it
    }
}
