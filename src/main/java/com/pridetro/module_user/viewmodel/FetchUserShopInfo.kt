package com.pridetro.module_user.viewmodel

import com.pridetro.common_library.bean.ShopInfoBean

/**
 * May return null, but showUserShopInfo takes only a non-null bean.
 */
suspend fun UserViewModel.fetchUserShopInfo(userId: Long): ShopInfoBean? {
    return repositoryOf().userNetWork.api().getUserShopInfo(userId)
}
