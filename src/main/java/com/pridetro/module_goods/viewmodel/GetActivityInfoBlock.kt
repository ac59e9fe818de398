package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.ActivityIdInfoBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GetActivityInfoBlock(private val viewModel: GoodsViewModel,private val activityId: Int) {
    suspend fun invoke() {
        // Only response.data is published; the cast throws unless activityIdInfo is a
        // MutableLiveData.
        val response: DataResponse<ActivityIdInfoBean> = suspendCoroutineUninterceptedOrReturn {
            viewModel.repository.network.getService().getActivityInfo(activityId, it)
        }
        (viewModel.activityIdInfo as MutableLiveData).value = response.data
    }
}
