/*
 * Searches color codes through the repository's network service. The call is wrapped in
 * callService, and callService's lambda argument is passed in as the last parameter.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCodeParams
import app.common.util.callService

suspend fun GoodsViewModel.fetchColorCardGoods(params: ColorCodeParams) =
    callService { repository.network.getService().searchColorCode(params, it) }
