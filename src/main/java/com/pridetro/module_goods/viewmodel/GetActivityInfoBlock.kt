package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData

class GetActivityInfoBlock(private val viewModel: GoodsViewModel,private val activityId: Int) {
    suspend fun invoke() {
        // Only response.data is published; the cast throws unless activityIdInfo is a
        // MutableLiveData.
        val response = viewModel
            .getRepository()
            .network.api().getActivityInfo(activityId)
        (viewModel.activityIdInfo as MutableLiveData).value = response.data
    }
}
