/*
 * Fetches info for one activity id and writes the response data into the view model's
 * activityIdInfo, returning nothing to the caller.
 */
package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.ActivityIdInfoBean
import app.common.util.callService

class GetActivityInfoBlock(private val viewModel: GoodsViewModel,private val activityId: Int) {
    suspend fun invoke() {
        val response: DataResponse<ActivityIdInfoBean> = callService {
            viewModel.repository.network.getService().getActivityInfo(activityId, it)
        }
        (viewModel.activityIdInfo as MutableLiveData).value = response.data
    }
}
