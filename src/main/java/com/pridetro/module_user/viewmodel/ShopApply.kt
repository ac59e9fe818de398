package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ShopApplyBean
import com.pridetro.module_user.http.params.ShopApplyParams

/**
 * 申请成为商家
 */

suspend fun UserViewModel.shopApply(shopApplyParams: ShopApplyParams) =
    repositoryOf(this).userNetWork.api().shopApply(shopApplyParams)


/**
 * Passes the bean unchanged to shopApply, the member sharing the request function's name.
 */
private fun UserViewModel.onShopApplyResult(map: ShopApplyBean) {
    shopApply.k(map)
}
