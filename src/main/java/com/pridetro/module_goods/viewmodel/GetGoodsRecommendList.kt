package com.pridetro.module_goods.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.GoodsListBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * num passes straight through, with no range check made here.
 */
suspend fun GoodsViewModel.fetchGoodsRecommendList(num: Int): DataResponse<List<GoodsListBean.Record>> =
    suspendCoroutineUninterceptedOrReturn { repository.network.getService().getRecommendedGoodsList(num, it) }
