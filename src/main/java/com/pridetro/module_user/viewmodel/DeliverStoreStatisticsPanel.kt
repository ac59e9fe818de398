/*
 * Publishes the store homepage statistics panel from requestStoreStatisticsPanel to
 * storeStatistics.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.StoreStatisticsPanelBean

/**
 * 获取店铺主页-统计面板
 */
fun UserViewModel.deliverStoreStatisticsPanel(panel: StoreStatisticsPanelBean) {
    storeStatistics.value = panel
}
