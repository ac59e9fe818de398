/*
 * Publishes a NoteListBean by replacing noteList.value with it.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.NoteListBean

fun UserViewModel.setNoteListResult(it: NoteListBean) {
    noteList.value= it
}
