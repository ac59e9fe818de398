package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.UserListBean
import com.pridetro.module_user.http.params.UserListParams
import app.common.util.callService

/**
 * 获取用户列表
 */

suspend fun UserViewModel.fetchUserList(userListParams: UserListParams): DataResponse<UserListBean> =
    callService { repositoryOf().userNetWork.iService.searchUsers(userListParams, it) }


/**
 * userList here is the view model's member, not the request.
 */
fun UserViewModel.onUserListResult(map: UserListBean) {
    userList.value = map
}
