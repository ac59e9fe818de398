package com.pridetro.module_user.viewmodel

/**
 * 获取店铺userSig
 */
suspend fun UserViewModel.requestShopUserSig(sid: Long) : String {
    // The sid is passed as given; errors propagate uncaught.
    return repositoryOf().userNetWork.api().getShopUserSig(sid)
}
