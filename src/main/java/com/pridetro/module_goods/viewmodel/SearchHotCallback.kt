/*
 * Assigns each hot-search result it receives to the view model's searchHot value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.SearchHotBean

class SearchHotCallback(private val model: GoodsViewModel) : (SearchHotBean) -> Unit{
    override fun invoke(it: SearchHotBean) {
        model.searchHot.value = it
    }
}
