/*
 * Publishes the shop signature string from requestShopUserSig into the errorMessage holder.
 */
package com.pridetro.module_user.viewmodel

/**
 * 获取店铺userSig
 */
fun UserViewModel.deliverShopUserSig(userSig: String) {
    errorMessage.value = userSig
}
