package com.pridetro.module_user.viewmodel

suspend fun UserViewModel.fetchUserUserSig(uid: Long): String {
    // The signature string is returned as-is, with no checks.
    return repositoryOf().userNetWork.api().getUserUserSig(uid)
}
