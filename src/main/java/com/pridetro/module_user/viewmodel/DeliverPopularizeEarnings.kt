/*
 * Publishes promotion earnings detail to the view model's earningsSummary holder.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean

/**
 * 获取推广收益明细
 */
fun UserViewModel.deliverPopularizeEarnings(earnings: EarningsBean) {
    earningsSummary.value = earnings
}
