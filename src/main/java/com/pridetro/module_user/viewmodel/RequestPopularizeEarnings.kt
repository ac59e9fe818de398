package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.EarningsParams

/**
 * 获取推广收益明细
 */
suspend fun UserViewModel.requestPopularizeEarnings(mEarningsParams: EarningsParams): EarningsBean {
    // Suspends; any exception from the network call reaches the caller uncaught.
    return repositoryOf().userNetWork.api().getPopularizeEarnings(mEarningsParams)
}
