package com.pridetro.module_goods.viewmodel

import app.repository.ShopCartRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.AddShopCartBean
import com.pridetro.module_goods.bean.ShopCartListBean
import com.pridetro.module_goods.bean.ShopCartUpDataBean
import com.pridetro.module_goods.http.network.ShopCartNetWork
import com.pridetro.module_goods.http.params.AddShopCartParams
import com.pridetro.module_goods.http.params.ShopCartDeleteParams
import com.pridetro.module_goods.http.params.ShopCartListParams
import com.pridetro.module_goods.http.params.ShopCartUpDataParams
import p.q.x_2

class ShopCartViewModel : BaseViewModel() {

    /**
     * Built on first access. Kotlin's default lazy is synchronized, so concurrent first calls
     * still share one repository.
     */
    private val shopCartRepository: ShopCartRepository by lazy { ShopCartRepository.getInstance(ShopCartNetWork.getInstance()) }

    /**
     * Each holder receives only the result of its matching request below.
     */
    var addShopCartData = x_2<List<AddShopCartBean>>()
    var shopCartListData = x_2<ShopCartListBean>()
    var upDataShopCartData = x_2<ShopCartUpDataBean>()
    var deleteShopCartData = x_2<Boolean>()

    fun addShopCart(userId: Long, mAddShopCartParams: List<AddShopCartParams>) {
        launch({ shopCartRepository.addShopCart(userId, mAddShopCartParams) }, {
            addShopCartData.k(it)
        })
    }

    fun getShopCartList(userId: Long, mShopCartListParams: ShopCartListParams) {
        launch({ shopCartRepository.getShopCartList(userId, mShopCartListParams) }, {
            shopCartListData.k(it)
        })
    }

    /**
     * Keyed by an Int id rather than the user id that add and list take.
     */
    fun upDataShopCart(id: Int, mShopCartUpDataParams: ShopCartUpDataParams) {
        launch({ shopCartRepository.upDataShopCart(id, mShopCartUpDataParams) }, {
            upDataShopCartData.k(it)
        })
    }

    /**
     * Takes no user id, so the params list alone selects what is deleted.
     */
    fun deleteShopCart(mShopCartDeleteParams: List<ShopCartDeleteParams>) {
        launch({ shopCartRepository.deleteShopCart(mShopCartDeleteParams) }, {
            deleteShopCartData.k(it)
        })
    }
}
