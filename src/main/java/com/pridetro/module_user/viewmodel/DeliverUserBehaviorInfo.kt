/*
 * Publishes user behavior info to the view model's userBehaviorInfo holder.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBehaviorInfoBean

/**
 * 用户行为信息
 */
fun UserViewModel.deliverUserBehaviorInfo(info: UserBehaviorInfoBean) {
    userBehaviorInfo.value = info
}
