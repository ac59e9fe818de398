package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ShopUpgradeBean

/**
 * 店铺升级列表
 */
suspend fun UserViewModel.requestShopUpgradeList() : List<ShopUpgradeBean> {
    // Takes no arguments; the list is passed on as received.
    return repositoryOf().userNetWork.api().getShopUpgradeList()
}
