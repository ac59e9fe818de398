package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.SearchHotParams

/**
 * params is fixed at construction, so every load() resends the same request.
 */
class SearchHotLoader(private val model: GoodsViewModel, private val params: SearchHotParams) {
    suspend fun load() = model.goodsRepository.netWork.getService().getSearchHot(params)
}
