package com.pridetro.module_goods.viewmodel

class DeleteGoodsBlock(private val viewModel: GoodsViewModel,private val goodsId: Long) {
    /**
     * goodsId goes to the API as Long; the result is returned, not published.
     */
    suspend fun invoke() = viewModel
        .getRepository()
        .network.api().deleteGoods(goodsId)
}
