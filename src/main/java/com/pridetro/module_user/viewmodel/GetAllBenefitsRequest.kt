package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.AllBenefitsParams

/**
 * Suspends; the result type is whatever getAllBenefits returns.
 */
suspend fun UserViewModel.getAllBenefits(params: AllBenefitsParams) =
    repository.run {
        userNetWork.api().getAllBenefits(params)
    }
