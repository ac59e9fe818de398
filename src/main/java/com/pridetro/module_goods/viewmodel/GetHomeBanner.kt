/*
 * Fetches the home banner list from goodsRepository's network service through callService.
 */
package com.pridetro.module_goods.viewmodel

import app.common.util.callService

suspend fun GoodsViewModel.fetchHomeBanner() =
    callService { goodsRepository.network.getService().getBannerList(it) }
