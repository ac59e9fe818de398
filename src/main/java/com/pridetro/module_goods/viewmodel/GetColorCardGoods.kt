package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCodeParams

/**
 * Suspends, so call it from a coroutine; its result type follows getColorCardGoods.
 */
suspend fun GoodsViewModel.fetchColorCardGoods(params: ColorCodeParams) =
    repository.network.api().getColorCardGoods(params)
