/*
 * Submits a footprint with the given parameters through callService, passing addFootprint the
 * argument callService hands the lambda.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.UserFootprintParams
import app.common.util.callService

class UserFootprintLoader(private val model: GoodsViewModel, private val params: UserFootprintParams) {
    suspend fun load() = callService { model.goodsRepository.network.getService().addFootprint(params, it) }
}
