/*
 * Fetches shop earnings from getShopEarnings, using the same EarningsParams and EarningsBean types
 * as promotion earnings.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.EarningsParams

/**
 * 店铺收益
 */
suspend fun UserViewModel.requestShopEarnings(mEarningsParams: EarningsParams): DataResponse<EarningsBean> {
    return callService { repositoryOf().userNetWork.iService.getShopEarnings(mEarningsParams, it) }
}
