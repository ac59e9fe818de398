/*
 * Receives an image-search result and assigns it to the view model's searchGoodsList value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.GoodsListBean

class ImgSearchGoodsCallback(private val model: GoodsViewModel) : (GoodsListBean) -> Unit{
    override fun invoke(it: GoodsListBean) {
        model.searchGoodsList.value = it
    }
}
