/*
 * Writes an AddCommentBean to model.addComment, the same LiveData that createRelease's success
 * lambda fills.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.bean.AddCommentBean

class AddCommentSuccess(private val model: CommentViewModel) : Function1<AddCommentBean, Unit> {
    override fun invoke(it: AddCommentBean) {
        model.addComment.value = it
    }
}
