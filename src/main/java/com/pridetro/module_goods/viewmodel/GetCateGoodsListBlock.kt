package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.GoodsListParams

class GetCateGoodsListBlock(private val viewModel: GoodsViewModel,private val cid: Long,private val params: GoodsListParams) {
    /**
     * cid is sent beside params as its own argument; the result is returned.
     */
    suspend fun invoke() = viewModel
        .getRepository()
        .network.api().getCateGoodsList(cid, params)
}
