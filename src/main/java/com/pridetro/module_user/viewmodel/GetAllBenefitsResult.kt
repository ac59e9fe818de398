/*
 * Publishes a fetched EarningsBean by assigning it to earnings.value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean

fun UserViewModel.setAllBenefitsResult(it: EarningsBean) {
    earnings.value= it
}
