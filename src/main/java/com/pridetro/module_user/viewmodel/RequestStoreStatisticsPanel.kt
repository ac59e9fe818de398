package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.StoreStatisticsPanelBean

/**
 * 获取店铺主页-统计面板
 */
suspend fun UserViewModel.requestStoreStatisticsPanel(shopId: Long) : StoreStatisticsPanelBean {
    // The shopId is passed unchanged; exceptions from the call are not caught here.
    return repositoryOf().userNetWork.api().getStoreStatisticsPanel(shopId)
}
