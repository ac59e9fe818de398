package com.pridetro.module_goods.viewmodel

/**
 * num passes straight through, with no range check made here.
 */
suspend fun GoodsViewModel.fetchGoodsRecommendList(num: Int) =
    repository.network.api().getGoodsRecommendList(num)
