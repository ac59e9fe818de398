/*
 * Suspends while callService calls getNoteList with the params and its lambda argument, returning
 * a NoteListBean response.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.NoteListBean
import com.pridetro.module_user.http.params.NoteListParams

suspend fun UserViewModel.requestNoteList(params: NoteListParams): DataResponse<NoteListBean> =
    callService { repositoryOf().userNetWork.iService.getNoteList(params, it) }
