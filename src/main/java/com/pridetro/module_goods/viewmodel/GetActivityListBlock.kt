/*
 * Requests a page of activities using the given parameters and returns the response; unlike
 * GetActivityInfoBlock, it writes no view model state itself.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService

import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams

class GetActivityListBlock(private val viewModel: GoodsViewModel,private val params: HomeSeasonsActivityParams) {
    suspend fun invoke() = callService { viewModel.repository.network.getService().getActivityPage(params, it) }
}
