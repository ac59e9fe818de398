/*
 * Function object that writes each goods detail it receives into the view model's goodsDetail
 * value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.GoodsDetailBean

class GoodsDetailCallback(private val model: GoodsViewModel) : (GoodsDetailBean) -> Unit {
    override fun invoke(it: GoodsDetailBean) {
        model.goodsDetail.value = it
    }
}
