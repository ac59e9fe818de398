package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserModuleInfoBean

suspend fun UserViewModel.fetchUserModuleInfo(userId: Long): UserModuleInfoBean {
    // The result is non-null, and any failure propagates to the caller.
    return repositoryOf().userNetWork.api().getUserModuleInfo(userId)
}
