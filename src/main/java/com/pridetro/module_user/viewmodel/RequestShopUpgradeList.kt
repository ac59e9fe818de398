/*
 * Fetches the shop upgrade list with no parameters, so only callService's lambda argument reaches
 * getShopUpgradeInfo.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.ShopUpgradeBean

/**
 * 店铺升级列表
 */
suspend fun UserViewModel.requestShopUpgradeList() : DataResponse<List<ShopUpgradeBean>> {
    return callService { repositoryOf().userNetWork.iService.getShopUpgradeInfo(it) }
}
