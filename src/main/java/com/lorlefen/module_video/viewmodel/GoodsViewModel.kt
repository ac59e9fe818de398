/*
 * Fetches SKU details for a goods id and posts the response's data to the goodsDetailSkuResult
 * LiveData for observers.
 */
package com.lorlefen.module_video.viewmodel

import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.GoodsDetailSkuBean
import com.lorlefen.module_video.http.network.GoodsNetWork
import com.lorlefen.module_video.http.params.GoodsDetailSkuParams
import com.lorlefen.module_video.http.repository.GoodsRepository

import androidx.lifecycle.MutableLiveData

class GoodsViewModel : BaseViewModel() {
    /**
     * The repository is built on first use, when getGoodsDetailSku first runs, not when the view
     * model is constructed.
     */
    private val goodsRepository by lazy { GoodsRepository.getInstance(GoodsNetWork.getInstance()) }

    var goodsDetailSkuResult = MutableLiveData<GoodsDetailSkuBean>()

    fun getGoodsDetailSku(id: Int, mGoodsDetailSkuParams: GoodsDetailSkuParams) {
        launchUI {
            // Only the response's data field is kept, and the rest of the response is dropped.
            val result = goodsRepository.getGoodsDetailSku(id, mGoodsDetailSkuParams).data
            goodsDetailSkuResult.value = result
        }
    }
}
