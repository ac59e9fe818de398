/*
 * Stores the Boolean feedback result in model.addFeedback for observers.
 */
package com.pridetro.module_comment.viewmodel

class AddFeedbackSuccess(private val model: CommentViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        model.addFeedback.value = it
    }
}
