/*
 * Overwrites model.publishCommentList with the fetched bean; like any LiveData setValue, this must
 * run on the main thread.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.bean.PublishCommentListBean

class PublishCommentListSuccess(private val model: CommentViewModel) : Function1<PublishCommentListBean, Unit> {
    override fun invoke(it: PublishCommentListBean) {
        model.publishCommentList.value = it
    }
}
