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
import p.q.x_2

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
    var searchShopLiveData = x_2<SearchShopBean>()
    var shopInfoLiveData = x_2<ShopInfoBean>()
    var collectProductLiveData = x_2<Boolean>()
    var shopBannerLiveData = x_2<List<HomeBannerBean>>()
    var storeStatisticsPanelLiveData = x_2<StoreStatisticsPanelBean>()

    fun searchShop(mSearchShopParams: SearchShopParams){
        // Passes isShowDialog = true, as getShopInfo does; collectProduct, getShopBanner and
        // getStoreStatisticsPanel leave it at its default.
        launchOnlyResult(
            {shopRepository.getShopServices().searchShop(mSearchShopParams)},
            {
                searchShopLiveData.k(it)
            },
            isShowDialog = true
        )
    }

    fun getShopInfo(shopId:Long, mShopInfoParams: ShopInfoParams){
        launchOnlyResult(
            {shopRepository.getShopServices().getShopInfo(shopId,mShopInfoParams)},
            {
                shopInfoLiveData.k(it)
            },
            isShowDialog = true
        )
    }

    /**
     * The id is an Int here, while the shop requests take a Long shopId.
     */
    fun collectProduct(id: Int, mCollectProductParams: CollectProductParams){
        launchOnlyResult(
            {shopRepository.getShopServices().collectProduct(id, mCollectProductParams)},
            {
                collectProductLiveData.k(it)
            }
        )
    }

    fun getShopBanner(shopId: Long){
        launchOnlyResult(
            {shopRepository.getShopServices().getShopBanner(shopId)},
            {
                shopBannerLiveData.k(it)
            }
        )
    }

    fun getStoreStatisticsPanel(shopId: Long){
        launchOnlyResult(
            {shopRepository.getShopServices().getStoreStatisticsPanel(shopId)},
            {
                storeStatisticsPanelLiveData.k(it)
            }
        )
    }

}
