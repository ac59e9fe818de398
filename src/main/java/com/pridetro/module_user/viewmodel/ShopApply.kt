/*
 * Submits a shop application and publishes the returned ShopApplyBean on the view model's
 * shopApply value.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.pridetro.module_user.bean.ShopApplyBean
import com.pridetro.module_user.http.params.ShopApplyParams

/**
 * 申请成为商家
 */
fun UserViewModel.shopApply(shopApplyParams: ShopApplyParams) {
    // Passes the launched call's result to onShopApplyResult for storage.
    launchOnlyResult({ callService { repositoryOf().userNetWork.iService.applyForShop(shopApplyParams, it) } }, { onShopApplyResult(it) })
}


private fun UserViewModel.onShopApplyResult(map: ShopApplyBean) {
    shopApply.value = map
}
