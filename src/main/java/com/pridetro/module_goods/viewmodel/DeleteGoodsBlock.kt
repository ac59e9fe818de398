/*
 * Requests deletion of the goods with the given id and returns callService's response; no view
 * model state changes here.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService

class DeleteGoodsBlock(private val viewModel: GoodsViewModel,private val goodsId: Long) {
    suspend fun invoke() = callService { viewModel.repository.network.getService().deleteGoods(goodsId, it) }
}
