/*
 * Submits a shop upgrade request for shopId and stores its Boolean result in upgradeSuccess.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.pridetro.module_user.http.params.ShopApplyUpgradeParams

/**
 * 修改商家信息
 */
fun UserViewModel.shopApplyUpgrade(shopId: Long, shopApplyUpgradeParams: ShopApplyUpgradeParams) {
    launchOnlyResult({ callService { repositoryOf().userNetWork.iService.applyShopUpgrade(shopId, shopApplyUpgradeParams, it) } }, { onShopApplyUpgradeLoading(it) })
}


/**
 * The loading parameter carries the request's returned Boolean, not a progress state.
 */
private fun UserViewModel.onShopApplyUpgradeLoading(loading: Boolean) {
    upgradeSuccess.value = loading
}
