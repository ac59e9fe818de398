/*
 * Fetches total revenue for userId, passing type unchanged to getBenefitsByType with callService's
 * lambda argument.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.UserBenefitsBean

/**
 * 查询总收益
 */
suspend fun UserViewModel.requestTotalRevenue(userId: Long, type: Int) : DataResponse<UserBenefitsBean> {
    return callService { repositoryOf().userNetWork.iService.getBenefitsByType(userId, type, it) }
}
