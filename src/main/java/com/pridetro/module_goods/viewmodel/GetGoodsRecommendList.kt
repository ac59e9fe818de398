/*
 * Requests num recommended goods records through callService. The declared return type fixes the
 * result as a DataResponse that wraps a list of records.
 */
package com.pridetro.module_goods.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.GoodsListBean
import app.common.util.callService

suspend fun GoodsViewModel.fetchGoodsRecommendList(num: Int): DataResponse<List<GoodsListBean.Record>> =
    callService { repository.network.getService().getRecommendedGoodsList(num, it) }
