/*
 * Stores a received DeleteGoodsBean in the view model's deleteGoods LiveData, replacing the prior
 * value; must run on the main thread.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.DeleteGoodsBean

class DeleteGoodsCallback(private val viewModel: GoodsViewModel):(DeleteGoodsBean) -> Unit {
    override fun invoke(it: DeleteGoodsBean) {
        viewModel.deleteGoods.value = it
    }
}
