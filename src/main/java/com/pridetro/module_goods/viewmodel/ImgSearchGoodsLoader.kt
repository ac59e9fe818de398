/*
 * Runs an image search for the given parameters through callService, passing searchByImage the
 * argument callService hands the lambda.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ImgSearchGoodsParams
import app.common.util.callService

class ImgSearchGoodsLoader(private val model: GoodsViewModel, private val params : ImgSearchGoodsParams) {
    suspend fun load() = callService { model.goodsRepository.network.getService().searchByImage(params, it) }
}
