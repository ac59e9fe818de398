package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams

class GetActivityListBlock(private val viewModel: GoodsViewModel,private val params: HomeSeasonsActivityParams) {
    /**
     * Returns the response unpublished; nothing here writes activityList.
     */
    suspend fun invoke() = viewModel
        .getRepository()
        .network.api().getActivityList(params)
}
