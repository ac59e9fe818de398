/*
 * Function object that assigns each color code search result it receives to the view model's
 * searchColorCode value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.SearchColorCodeBean

class ColorCardGoodsCallback(private val model: GoodsViewModel) : (SearchColorCodeBean) -> Unit {
    override fun invoke(it: SearchColorCodeBean) {
        model.searchColorCode.value = it
    }
}
