package com.pridetro.module_user.viewmodel

/**
 * 修改手机号
 */

suspend fun UserViewModel.modifyPhoneNumber(mobile:String,number:String,password:String,smsCode:String) =
    repositoryOf(this).userNetWork.api().modifyPhoneNumber(mobile,number,password,smsCode)


/**
 * modifyPhoneNumber here is the view model's member, not the suspend request above.
 */
private fun UserViewModel.onModifyPhoneNumberLoading(loading: Boolean) {
    modifyPhoneNumber.k(loading)
}
