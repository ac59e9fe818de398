/*
 * Fetches hot search keywords for the given parameters via callService, which supplies the service
 * call's lambda argument.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.SearchHotParams
import app.common.util.callService

class SearchHotLoader(private val model: GoodsViewModel, private val params: SearchHotParams) {
    suspend fun load() = callService { model.goodsRepository.network.getService().getSearchHotKeywords(params, it) }
}
