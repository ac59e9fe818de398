package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.GoodsListParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * offset is forwarded unchecked, and this function adds no paging logic of its own.
 */
suspend fun GoodsViewModel.fetchHomeGoodsList(offset: Int, params: GoodsListParams) =
    suspendCoroutineUninterceptedOrReturn { goodsRepository.network.getService().getGoodsPage(offset, params, it) }
