package com.pridetro.module_goods.viewmodel

class GetCateBlock(private val viewModel: GoodsViewModel) {
    /**
     * Sends no arguments; the result is returned without being published.
     */
    suspend fun invoke() = viewModel.getRepository().network.api().getCate()
}
