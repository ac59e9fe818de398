package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData

class GetCateBannerListBlock(private val viewModel: GoodsViewModel,private val cateId: Int) {
    suspend fun invoke() {
        // Publishes response.data only; the cast throws unless bannerList is a MutableLiveData.
        val response = viewModel
            .getRepository()
            .network.api().getCateBannerList(cateId)
        (viewModel.bannerList as MutableLiveData).value = response.data
    }
}
