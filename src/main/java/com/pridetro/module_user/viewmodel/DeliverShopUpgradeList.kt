/*
 * Publishes the shop upgrade list to shopUpgrades, replacing the previous value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ShopUpgradeBean

/**
 * 店铺升级列表
 */
fun UserViewModel.deliverShopUpgradeList(list: List<ShopUpgradeBean>) {
    shopUpgrades.value = list
}
