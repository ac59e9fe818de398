/*
 * Loads banners for one category id and sets the response data into the view model's bannerList,
 * returning nothing.
 */
package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService

class GetCateBannerListBlock(private val viewModel: GoodsViewModel,private val cateId: Int) {
    suspend fun invoke() {
        val response = callService { viewModel.repository.network.getService().getBanners(cateId, it) }
        (viewModel.bannerList as MutableLiveData).value = response.data
    }
}
