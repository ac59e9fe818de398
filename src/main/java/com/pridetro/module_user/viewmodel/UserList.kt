package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserListBean
import com.pridetro.module_user.http.params.UserListParams

/**
 * 获取用户列表
 */

suspend fun UserViewModel.userList(userListParams: UserListParams) =
    repositoryOf(this).userNetWork.api().userList(userListParams)


/**
 * userList here is the view model's member, not the suspend request.
 */
private fun UserViewModel.onUserListResult(map: UserListBean) {
    userList.k(map)
}
