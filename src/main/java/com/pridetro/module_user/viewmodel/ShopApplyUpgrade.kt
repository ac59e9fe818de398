package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.ShopApplyUpgradeParams

/**
 * 修改商家信息
 */

suspend fun UserViewModel.shopApplyUpgrade(shopId:Long,shopApplyUpgradeParams: ShopApplyUpgradeParams) =
    repositoryOf(this).userNetWork.api().shopApplyUpgrade(shopId,shopApplyUpgradeParams)


/**
 * The loading flag goes to upgradeSuccess, not to a member named after shopApplyUpgrade.
 */
private fun UserViewModel.onShopApplyUpgradeLoading(loading: Boolean) {
    upgradeSuccess.k(loading)
}
