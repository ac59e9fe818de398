package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCodeParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends, so call it from a coroutine; its result type follows getColorCardGoods.
 */
suspend fun GoodsViewModel.fetchColorCardGoods(params: ColorCodeParams) =
    suspendCoroutineUninterceptedOrReturn { repository.network.getService().searchColorCode(params, it) }
