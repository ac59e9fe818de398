/*
 * Stores this EarningsBean in earningsRecord, which is kept apart from the earnings holder.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean

fun UserViewModel.setDistributionEarningsResult(it: EarningsBean) {
    earningsRecord.value= it
}
