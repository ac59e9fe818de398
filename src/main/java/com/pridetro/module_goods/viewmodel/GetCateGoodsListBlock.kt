/*
 * Requests goods for category cid with the given GoodsListParams and returns the typed response;
 * the view model's state is left untouched here.
 */
package com.pridetro.module_goods.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.CateGoodsListBean
import com.pridetro.module_goods.http.params.GoodsListParams
import app.common.util.callService

class GetCateGoodsListBlock(private val viewModel: GoodsViewModel,private val cid: Long,private val params: GoodsListParams) {
    suspend fun invoke(): DataResponse<CateGoodsListBean> = callService { viewModel
        .repository
        .network.getService().getCategoryGoods(cid, params, it) }
}
