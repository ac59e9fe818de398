package com.pridetro.module_goods.viewmodel

/**
 * Takes no arguments, but it suspends, so call it from a coroutine.
 */
suspend fun GoodsViewModel.fetchHomeBanner() =
    repository.network.api().getHomeBanner()
