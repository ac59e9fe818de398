/*
 * Fetches behavior info for userId from getUserBehaviorInfo, returning the DataResponse that
 * callService produces.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBehaviorInfoBean
import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

/**
 * 用户行为信息
 */
suspend fun UserViewModel.requestUserBehaviorInfo(userId: Long) : DataResponse<UserBehaviorInfoBean> {
    return callService { repositoryOf().userNetWork.iService.getUserBehaviorInfo(userId, it) }
}
