/*
 * Function object that replaces the view model's goodsList value with each goods list bean it
 * receives.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.GoodsListBean

class HomeGoodsListCallback(private val model: GoodsViewModel) : (GoodsListBean) -> Unit {
    override fun invoke(it: GoodsListBean) {
        model.goodsList.value = it
    }
}
