/*
 * Requests goods from goodsRepository's service at the given offset, using the given params. The
 * request is wrapped in callService.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.GoodsListParams
import app.common.util.callService

suspend fun GoodsViewModel.fetchHomeGoodsList(offset: Int, params: GoodsListParams) =
    callService { goodsRepository.network.getService().getGoodsPage(offset, params, it) }
