/*
 * Fetches a user's benefits from the user network service, with callService wrapping the result in
 * a DataResponse.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBenefitsBean
import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

suspend fun UserViewModel.fetchUserBenefits(userId: Long): DataResponse<UserBenefitsBean> {
    return callService { repositoryOf().userNetWork.iService.getUserBenefits(userId, it) }
}
