/*
 * Replaces the view model's activityList value with the received ActivityListBean; LiveData
 * requires this on the main thread.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.ActivityListBean

class GetActivityListCallback(private val viewModel: GoodsViewModel):(ActivityListBean) -> Unit{
    override fun invoke(it: ActivityListBean) {
        viewModel.activityList.value = it
    }
}
