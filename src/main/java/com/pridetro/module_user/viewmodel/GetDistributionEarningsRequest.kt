/*
 * Suspends while callService calls getReferEarnings with params, yielding an EarningsBean
 * response; its setter stores into earningsRecord, not earnings.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.EarningsParams

suspend fun UserViewModel.requestDistributionEarnings(params: EarningsParams): DataResponse<EarningsBean> =
    callService { repositoryOf().userNetWork.iService.getReferEarnings(params, it) }
