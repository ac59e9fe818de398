/*
 * Loads the list of users that a given user follows, with the request shaped by UserFollowsParams.
 */
package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.FollowsBean
import com.pridetro.module_user.http.params.UserFollowsParams
import app.common.util.callService

suspend fun UserViewModel.fetchUserFollows(
    userId: Long,
    params: UserFollowsParams
): DataResponse<FollowsBean> {
    // The follows list is read through the service call named followUser.
    return callService { repositoryOf().userNetWork.iService.followUser(userId, params, it) }
}
