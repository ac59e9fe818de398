package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.http.params.UserFollowsParams
import app.common.util.callService

suspend fun UserViewModel.fetchUserFans(
    userId: Long,
    params: UserFollowsParams
): DataResponse<FollowsBean> {
    // The fans list is served by the endpoint the interface declares as addFan.
    return callService { repositoryOf().userNetWork.iService.addFan(userId, params, it) }
}
