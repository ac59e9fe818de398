package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.EarningsParams

/**
 * Suspends; its EarningsBean result belongs in earningsRecord, not earnings.
 */
suspend fun UserViewModel.getDistributionEarnings(params: EarningsParams) =
    repository.run {
        userNetWork.api().getDistributionEarnings(params)
    }
