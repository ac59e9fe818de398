/*
 * Publishes fetched module info by replacing the view model's userModuleInfo value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserModuleInfoBean

fun UserViewModel.showUserModuleInfo(info: UserModuleInfoBean) {
    userModuleInfo.value = info
}
