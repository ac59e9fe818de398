/*
 * Sends shopping-cart requests (add, list, update, delete) and publishes each result through its
 * own LiveData field. Every method follows one pattern: it gives launchOnlyResult a block that
 * calls the repository's network service inside callService, passing that block's it as the
 * service call's last argument, and a second block that stores the returned value in the matching
 * LiveData. The repository is built lazily, so no network objects are created until the first
 * request.
 */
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
import androidx.lifecycle.MutableLiveData
import app.common.util.callService

class ShopCartViewModel : BaseViewModel() {

    /**
     * Created on first access from the shared network instance; every request reaches the service
     * through repository.network.getService().
     */
    private val shopCartRepository: ShopCartRepository by lazy { ShopCartRepository.getInstance(ShopCartNetWork.getInstance()) }

    var addShopCartData = MutableLiveData<List<AddShopCartBean>>()
    var shopCartListData = MutableLiveData<ShopCartListBean>()
    var upDataShopCartData = MutableLiveData<ShopCartUpDataBean>()
    var deleteShopCartData = MutableLiveData<Boolean>()

    fun addShopCart(userId: Long, mAddShopCartParams: List<AddShopCartParams>) {
        launchOnlyResult({ callService { shopCartRepository.network.getService().addToCart(userId, mAddShopCartParams, it) } }, {
            addShopCartData.value = it
        })
    }

    fun getShopCartList(userId: Long, mShopCartListParams: ShopCartListParams) {
        launchOnlyResult({ callService { shopCartRepository.network.getService().getCart(userId, mShopCartListParams, it) } }, {
            shopCartListData.value = it
        })
    }

    /**
     * The id here is an Int for a cart item, unlike the Long user id taken by add and list.
     */
    fun upDataShopCart(id: Int, mShopCartUpDataParams: ShopCartUpDataParams) {
        launchOnlyResult({ callService { shopCartRepository.network.getService().updateCartItem(id, mShopCartUpDataParams, it) } }, {
            upDataShopCartData.value = it
        })
    }

    /**
     * No user id is sent; the params list alone identifies the items to delete.
     */
    fun deleteShopCart(mShopCartDeleteParams: List<ShopCartDeleteParams>) {
        launchOnlyResult({ callService { shopCartRepository.network.getService().deleteCartItems(mShopCartDeleteParams, it) } }, {
            deleteShopCartData.value = it
        })
    }
}
