/*
 * Replaces model.feedbackList with the fetched bean; earlier values are overwritten, not merged.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.bean.FeedbackListBean

class FeedbackListSuccess(private val model: CommentViewModel) : Function1<FeedbackListBean, Unit> {
    override fun invoke(it: FeedbackListBean) {
        model.feedbackList.value = it
    }
}
