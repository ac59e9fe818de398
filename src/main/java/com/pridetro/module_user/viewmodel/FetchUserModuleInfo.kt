/*
 * Requests the module info for one user id and returns it as the DataResponse built by
 * callService.
 */
package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.UserModuleInfoBean
import app.common.util.callService

suspend fun UserViewModel.fetchUserModuleInfo(userId: Long): DataResponse<UserModuleInfoBean> {
    // Any failure propagates to the caller.
    return callService { repositoryOf().userNetWork.iService.getUserModuleInfo(userId, it) }
}
