/*
 * Publishes total revenue to the benefits property, qualified with this because the parameter
 * shares its name.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.UserBenefitsBean

/**
 * 查询总收益
 */
fun UserViewModel.deliverTotalRevenue(benefits: UserBenefitsBean) {
    this.benefits.value = benefits
}
