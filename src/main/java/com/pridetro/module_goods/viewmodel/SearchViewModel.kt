package com.pridetro.module_goods.viewmodel

import app.repository.SearchRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.SearchGoodsBean
import com.pridetro.module_goods.http.network.SearchNetWork
import com.pridetro.module_goods.http.params.GoodsListParams
import androidx.lifecycle.MutableLiveData
import app.common.util.callService

class SearchViewModel : BaseViewModel() {

    /**
     * Created lazily on the first search, so constructing the view model does no network setup.
     */
    private val searchRepository by lazy {
        val netWork = SearchNetWork.getInstance()
        SearchRepository.getInstance(netWork)
    }

    var searchGoodsResult = MutableLiveData<SearchGoodsBean>()

    //商品搜索
    fun searchGoods(mGoodsListParams: GoodsListParams) {
        // Every search shows the loading dialog. Results go only to searchGoodsResult.
        launchOnlyResult(
            block = {
                val service = searchRepository.network.getService()
                callService { service.searchGoods(mGoodsListParams, it) }
            }, success = {
                searchGoodsResult.value = it
            }, isShowDialog = true
        )
    }
}
