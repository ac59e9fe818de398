/*
 * Fetches a user's shop info; the payload type is nullable, so callers must handle a missing shop.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.common_library.bean.ShopInfoBean
import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

suspend fun UserViewModel.fetchUserShopInfo(userId: Long): DataResponse<ShopInfoBean?> {
    return callService { repositoryOf().userNetWork.iService.getShopInfo(userId, it) }
}
