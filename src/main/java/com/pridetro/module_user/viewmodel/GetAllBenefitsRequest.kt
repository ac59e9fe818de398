package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.AllBenefitsParams

/**
 * Suspends; the wallet records page for the params' month.
 */
suspend fun UserViewModel.requestAllBenefits(params: AllBenefitsParams): DataResponse<EarningsBean> =
    callService { repositoryOf().userNetWork.iService.getWalletPage(params, it) }
