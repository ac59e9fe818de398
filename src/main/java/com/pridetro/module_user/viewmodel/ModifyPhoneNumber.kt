package com.pridetro.module_user.viewmodel

import app.common.util.callService

/**
 * 修改手机号
 */

suspend fun UserViewModel.requestModifyPhoneNumber(mobile:String,number:String,password:String,smsCode:String) =
    callService { repositoryOf().userNetWork.iService.loginByMobile(mobile, number, password, smsCode, it) }


/**
 * Publishes the outcome on loadingFlag, which the change-phone screen observes.
 */
fun UserViewModel.onModifyPhoneNumberLoading(loading: Boolean) {
    loadingFlag.value = loading
}
