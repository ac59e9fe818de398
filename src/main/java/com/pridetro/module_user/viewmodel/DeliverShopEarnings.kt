/*
 * Publishes shop earnings to earningsDetail, while promotion earnings go to earningsSummary.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.EarningsBean

/**
 * 店铺收益
 */
fun UserViewModel.deliverShopEarnings(earnings: EarningsBean) {
    earningsDetail.value = earnings
}
