/*
 * Publishes the fetched Record to model.commentDetail, a LiveData setter that must be called on
 * the main thread.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.bean.CommentListBean

class CommentDetailSuccess(private val model: CommentViewModel) : Function1<CommentListBean.Record, Unit> {
    override fun invoke(it: CommentListBean.Record) {
        model.commentDetail.value = it
    }
}
