/*
 * Publishes a ContactInfoBean by replacing contactInfo.value with it.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ContactInfoBean

fun UserViewModel.setContactInfoResult(it: ContactInfoBean) {
    contactInfo.value= it
}
