package com.pridetro.module_goods.viewmodel

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stores nothing; each load() call goes to getService() again.
 */
class KeywordHotCategoryLoader(private val model: GoodsViewModel) {
    suspend fun load() = suspendCoroutineUninterceptedOrReturn { model.goodsRepository.network.getService().getHotCategories(it) }
}
