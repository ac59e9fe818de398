package com.pridetro.module_goods.viewmodel

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Takes no arguments, but it suspends, so call it from a coroutine.
 */
suspend fun GoodsViewModel.fetchHomeBanner() =
    suspendCoroutineUninterceptedOrReturn { goodsRepository.network.getService().getBannerList(it) }
