package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.GoodsListParams

/**
 * offset is forwarded unchecked, and this function adds no paging logic of its own.
 */
suspend fun GoodsViewModel.fetchHomeGoodsList(offset: Int, params: GoodsListParams) =
    repository.network.api().getHomeGoodsList(offset, params)
