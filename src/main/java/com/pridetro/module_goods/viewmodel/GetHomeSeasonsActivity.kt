package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A suspending wrapper whose params reach getHomeSeasonsActivity unchanged.
 */
suspend fun GoodsViewModel.fetchHomeSeasonsActivity(params: HomeSeasonsActivityParams) =
    suspendCoroutineUninterceptedOrReturn { goodsRepository.network.getService().getActivityList(params, it) }
