/*
 * Overwrites model.publishCommentItem with the fetched bean; like any LiveData setValue, this must
 * run on the main thread.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.bean.PublishCommentItemBean

class PublishCommentItemSuccess(private val model: CommentViewModel) : Function1<PublishCommentItemBean, Unit> {
    override fun invoke(it: PublishCommentItemBean) {
        model.publishCommentItem.value = it
    }
}
