package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBehaviorInfoBean

/**
 * 用户行为信息
 */
suspend fun UserViewModel.requestUserBehaviorInfo(userId: Long) : UserBehaviorInfoBean {
    // Suspends until the server replies; failures propagate to the caller.
    return repositoryOf().userNetWork.api().getUserBehaviorInfo(userId)
}
