/*
 * Fetches hot categories through callService; unlike the other loaders it sends no request
 * parameters.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService

class KeywordHotCategoryLoader(private val model: GoodsViewModel) {
    suspend fun load() = callService { model.goodsRepository.network.getService().getHotCategories(it) }
}
