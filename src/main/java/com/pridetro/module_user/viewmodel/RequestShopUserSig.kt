/*
 * Fetches the IM signature for shop id sid from getShopImSignature as a string.
 */
package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

/**
 * 获取店铺userSig
 */
suspend fun UserViewModel.requestShopUserSig(sid: Long) : DataResponse<String> {
    return callService { repositoryOf().userNetWork.iService.getShopImSignature(sid, it) }
}
