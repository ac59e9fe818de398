/*
 * Sends two coupon requests and publishes their results through LiveData: a shop's coupon list and
 * the result of adding a coupon for a user. Each request runs in launchOnlyResult with a block
 * that wraps the service call in callService, and the success callback writes the result to the
 * matching field.
 */
package com.pridetro.module_goods.viewmodel

import app.repository.CouponRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_goods.bean.ShopCouponListBean
import com.pridetro.module_goods.http.network.CouponNetWork
import com.pridetro.module_goods.http.params.AddCouponParams
import com.pridetro.module_goods.http.params.ShopCouponListParams
import androidx.lifecycle.MutableLiveData
import app.common.util.callService

class CouponViewModel :BaseViewModel(){

    /**
     * Built on first access, so the getInstance calls run only when a request first needs the
     * repository.
     */
    private val couponRepository by lazy { CouponRepository.getInstance(
        CouponNetWork.getInstance()) }

    var shopCouponList = MutableLiveData<ShopCouponListBean>()
    var addCouponResult = MutableLiveData<Boolean>()

    fun shopCouponList(shopId: Long, mShopCouponListParams: ShopCouponListParams){

        // isShowDialog is false here, while addCoupon leaves it at launchOnlyResult's default.
        launchOnlyResult(
            block = {
                callService { couponRepository.network.getService().getShopCoupons(shopId, mShopCouponListParams, it) }
            },
            success = {
                shopCouponList.value = it
            },
            isShowDialog = false
        )

    }

    fun addCoupon(userId: Long, mAddCouponParams: AddCouponParams){

        launchOnlyResult(
            block = {
                callService { couponRepository.network.getService().addCoupons(userId, listOf(mAddCouponParams), it) }
            },
            success = {
                addCouponResult.value = it
            }
        )

    }


}
