/*
 * Coroutine block that CommentViewModel.getCommentDetail hands to launchOnlyResult together with
 * CommentDetailSuccess, whose Record parameter matches the envelope's type argument.
 */
package com.pridetro.module_comment.viewmodel

import com.pridetro.module_comment.http.params.CommentDetailParams
import com.pridetro.module_comment.bean.CommentListBean
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Passes id and mCommentDetailParams unchanged to getCommentDetail and returns its envelope.
 */
class CommentDetailBlock(private val model: CommentViewModel, private val id: Int, private val mCommentDetailParams: CommentDetailParams) :
    suspend CoroutineScope.() -> DataResponse<CommentListBean.Record> {
    override suspend fun invoke(scope: CoroutineScope): DataResponse<CommentListBean.Record> {
        // callService supplies it as the third argument; the envelope is returned without any
        // check on its contents.
        return callService { model.commentRepository.api.mService.getCommentDetail(id, mCommentDetailParams, it) }
    }
}
