/*
 * Writes a received category list into the view model's cateList, replacing any previous list.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.CateBean

class GetCateCallback(private val viewModel: GoodsViewModel):(List<CateBean>) -> Unit {
    override fun invoke(it: List<CateBean>) {
        viewModel.cateList.value = it
    }
}
