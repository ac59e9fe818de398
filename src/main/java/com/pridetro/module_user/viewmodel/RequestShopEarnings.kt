package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.EarningsParams

/**
 * 店铺收益
 */
suspend fun UserViewModel.requestShopEarnings(mEarningsParams: EarningsParams): EarningsBean {
    // Takes the same EarningsParams as the popularize request; failures propagate to the caller.
    return repositoryOf().userNetWork.api().getShopEarnings(mEarningsParams)
}
