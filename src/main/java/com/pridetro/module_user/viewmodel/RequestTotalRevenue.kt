package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBenefitsBean

/**
 * 查询总收益
 */
suspend fun UserViewModel.requestTotalRevenue(userId: Long, type: Int) : UserBenefitsBean {
    // The type is passed through unchanged, with no range check before the call.
    return repositoryOf().userNetWork.api().getTotalRevenue(userId, type)
}
