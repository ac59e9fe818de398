/*
 * Function object that stores each list of recommended goods records it receives in the view
 * model's goodsRecordList.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.GoodsListBean

class GoodsRecommendListCallback(private val model: GoodsViewModel) : (List<GoodsListBean.Record>) -> Unit {
    override fun invoke(it: List<GoodsListBean.Record>) {
        model.goodsRecordList.value = it
    }
}
