package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.NoteListParams

/**
 * Suspends; params are forwarded to getNoteList without any change.
 */
suspend fun UserViewModel.getNoteList(params: NoteListParams) =
    repository.run {
        userNetWork.api().getNoteList(params)
    }
