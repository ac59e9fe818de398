/*
 * Suspends while callService passes userId, params and its lambda argument to deleteAnonymousUser.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.pridetro.module_user.http.params.UserDeleteParams

suspend fun UserViewModel.requestDeleteUser(userId: Long,params:UserDeleteParams) =
    callService { repositoryOf().userNetWork.iService.deleteAnonymousUser(userId, params, it) }
