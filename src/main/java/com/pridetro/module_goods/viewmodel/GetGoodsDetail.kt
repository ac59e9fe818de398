/*
 * Fetches the detail for the goods with the given id and params. The request goes through
 * callService to the repository's network service.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService
import com.pridetro.module_goods.http.params.GoodsDetailParams

suspend fun GoodsViewModel.fetchGoodsDetail(id: Long, params: GoodsDetailParams) =
    callService { repository.network.getService().getGoodsDetail(id, params, it) }
