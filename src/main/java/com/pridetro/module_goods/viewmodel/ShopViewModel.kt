package com.pridetro.module_goods.viewmodel

import app.repository.ShopRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.HomeBannerBean
import com.pridetro.module_goods.bean.SearchShopBean
import com.pridetro.module_goods.bean.ShopInfoBean
import com.pridetro.module_goods.bean.StoreStatisticsPanelBean
import com.pridetro.module_goods.http.network.ShopNetWork
import com.pridetro.module_goods.http.params.CollectProductParams
import com.pridetro.module_goods.http.params.SearchShopParams
import com.pridetro.module_goods.http.params.ShopInfoParams
import androidx.lifecycle.MutableLiveData
import app.common.util.callService

class ShopViewModel : BaseViewModel(){

    /**
     * Built on first use, so the repository and network instances are not fetched until a request
     * runs; all five requests share this one repository.
     */
    private val shopRepository by lazy {
        ShopRepository.getInstance(ShopNetWork.getInstance())
    }

    /**
     * Each request below writes its result into its own field here, so observers of one field
     * never receive another request's data.
     */
    var searchShopLiveData = MutableLiveData<SearchShopBean>()
    var shopInfoLiveData = MutableLiveData<ShopInfoBean>()
    var collectProductLiveData = MutableLiveData<Boolean>()
    var shopBannerLiveData = MutableLiveData<List<HomeBannerBean>>()
    var storeStatisticsPanelLiveData = MutableLiveData<StoreStatisticsPanelBean>()

    fun searchShop(mSearchShopParams: SearchShopParams){
        // Passes isShowDialog = true, as getShopInfo does; collectProduct, getShopBanner and
        // getStoreStatisticsPanel leave it at its default.
        launchOnlyResult(
            { callService { shopRepository.network.getService().searchShops(mSearchShopParams, it) } },
            {
                searchShopLiveData.value = it
            },
            isShowDialog = true
        )
    }

    fun getShopInfo(shopId:Long, mShopInfoParams: ShopInfoParams){
        launchOnlyResult(
            { callService { shopRepository.network.getService().getShopInfo(shopId, mShopInfoParams, it) } },
            {
                shopInfoLiveData.value = it
            },
            isShowDialog = true
        )
    }

    /**
     * The id is an Int here, while the shop requests take a Long shopId.
     */
    fun collectProduct(id: Int, mCollectProductParams: CollectProductParams){
        launchOnlyResult(
            { callService { shopRepository.network.getService().collectShop(id, mCollectProductParams, it) } },
            {
                collectProductLiveData.value = it
            }
        )
    }

    fun getShopBanner(shopId: Long){
        launchOnlyResult(
            { callService { shopRepository.network.getService().getShopBanners(shopId, it) } },
            {
                shopBannerLiveData.value = it
            }
        )
    }

    fun getStoreStatisticsPanel(shopId: Long){
        launchOnlyResult(
            { callService { shopRepository.network.getService().getShopStatistics(shopId, it) } },
            {
                storeStatisticsPanelLiveData.value = it
            }
        )
    }

}
