/*
 * Publishes fetched shop info by replacing the view model's shopInfo value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.common_library.bean.ShopInfoBean

fun UserViewModel.showUserShopInfo(shop: ShopInfoBean) {
    shopInfo.value = shop
}
