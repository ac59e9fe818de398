package com.pridetro.module_goods.viewmodel

class AddGoodsToActivityBlock(private val viewModel: GoodsViewModel,private val activityId: Int,private val goodsParams: List<Int>) {
    /**
     * Returns the API result as is; this block publishes nothing itself.
     */
    suspend fun invoke() = viewModel
        .getRepository()
        .network.api().addGoodsToActivity(activityId, goodsParams)
}
