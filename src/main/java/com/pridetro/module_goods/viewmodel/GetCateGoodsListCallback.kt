/*
 * Publishes a received CateGoodsListBean into the view model's cateGoodsList LiveData, overwriting
 * the prior value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.CateGoodsListBean

class GetCateGoodsListCallback(private val viewModel: GoodsViewModel):(CateGoodsListBean) -> Unit {
    override fun invoke(it: CateGoodsListBean) {
        viewModel.cateGoodsList.value = it
    }
}
