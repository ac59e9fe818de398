/*
 * Loads the home seasons activity list for the given params from goodsRepository's network
 * service. The call is wrapped in callService.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams
import app.common.util.callService

suspend fun GoodsViewModel.fetchHomeSeasonsActivity(params: HomeSeasonsActivityParams) =
    callService { goodsRepository.network.getService().getActivityList(params, it) }
