/*
 * Publishes fetched benefits by replacing the view model's userBenefits value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBenefitsBean

fun UserViewModel.showUserBenefits(benefits: UserBenefitsBean) {
    userBenefits.value = benefits
}
