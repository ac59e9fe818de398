package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBenefitsBean

suspend fun UserViewModel.fetchUserBenefits(userId: Long): UserBenefitsBean {
    // The result is non-null, and any failure propagates as an exception.
    return repositoryOf().userNetWork.api().getUserBenefits(userId)
}
