/*
 * Publishes a received boolean operation result into the view model's goodsOperateResult without
 * changing it.
 */
package com.pridetro.module_goods.viewmodel

class AddGoodsToActivityCallback(private val viewModel: GoodsViewModel):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        viewModel.goodsOperateResult.value = p1
    }
}
