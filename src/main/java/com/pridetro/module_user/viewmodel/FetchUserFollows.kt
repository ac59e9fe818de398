package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.http.params.UserFollowsParams

suspend fun UserViewModel.fetchUserFollows(
    userId: Long,
    params: UserFollowsParams
): FollowsBean? {
    // Same params type as fetchUserFans, but a different endpoint.
    return repositoryOf().userNetWork.api().getUserFollows(userId,params)
}
