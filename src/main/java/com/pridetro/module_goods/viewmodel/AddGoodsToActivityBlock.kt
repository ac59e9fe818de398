/*
 * Asks the network service to add a list of goods to one activity and returns callService's
 * response unchanged, without touching view model state.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService
import com.pridetro.module_goods.http.params.AddGoodsToActivityParams

class AddGoodsToActivityBlock(private val viewModel: GoodsViewModel,private val activityId: Int,private val goodsParams: List<AddGoodsToActivityParams>) {
    /**
     * The lambda's own argument is forwarded as the last service parameter.
     */
    suspend fun invoke() = callService { viewModel.repository.network.getService().addGoodsToActivity(activityId, goodsParams, it) }
}
