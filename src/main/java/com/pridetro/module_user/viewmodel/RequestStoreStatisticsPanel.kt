/*
 * Fetches the statistics panel for the given shopId from getStoreStatistics, wrapped in a
 * DataResponse.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.StoreStatisticsPanelBean
import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

/**
 * 获取店铺主页-统计面板
 */
suspend fun UserViewModel.requestStoreStatisticsPanel(shopId: Long) : DataResponse<StoreStatisticsPanelBean> {
    return callService { repositoryOf().userNetWork.iService.getStoreStatistics(shopId, it) }
}
