package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.http.params.UserFollowsParams

suspend fun UserViewModel.fetchUserFans(
    userId: Long,
    params: UserFollowsParams
): FollowsBean? {
    // Returns null when the fans call does, so callers must check.
    return repositoryOf().userNetWork.api().getUserFans(userId,params)
}
