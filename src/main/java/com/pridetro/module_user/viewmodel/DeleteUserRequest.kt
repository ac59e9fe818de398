package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.UserDeleteParams

/**
 * Suspends, so call it from a coroutine; returns the API result unchanged.
 */
suspend fun UserViewModel.deleteUser(userId: Long,params:UserDeleteParams) =
    repository.run {
        userNetWork.api().deleteUser(userId,params)
    }
