/*
 * Loads coupon data over the network and publishes it through LiveData for observers. Each fetch
 * method passes an iService call wrapped in callService to launchOnlyResult, and the success
 * callback assigns the result to a LiveData field. The unexpired-coupon and owned-coupon requests
 * both write userCoupon, so whichever of them completes last sets the value.
 */
package com.pridetro.module_user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService
import user.repository.CouponRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_user.bean.OrderCouponListBean
import com.pridetro.module_user.bean.UserCouponBean
import com.pridetro.module_user.http.network.CouponNetWork
import com.pridetro.module_user.http.params.CouponListParams
import com.pridetro.module_user.http.params.OrderCouponListParams

class CouponViewModel : BaseViewModel() {


    /**
     * Reuses the shared CouponNetWork instance, or creates one and stores it back when none
     * exists, and builds the repository only on first use.
     */
    private val couponRepository: CouponRepository by lazy { CouponRepository.getInstance(CouponNetWork.instance ?: CouponNetWork().also { CouponNetWork.instance = it }) }

     /**
      * Receives the coupons that apply to the given order lines.
      */
     var orderCoupons = MutableLiveData<List<OrderCouponListBean>>()

    var userCoupon = MutableLiveData<UserCouponBean>()

    //未过期优惠券
    fun getNotExpiredCouponList(num: Int, mCouponListParams: CouponListParams) {
        launchOnlyResult({
            callService { couponRepository.couponNetWork.iService.getCouponsInDays(num, mCouponListParams, it) }
        }, {
            userCoupon.value = it
        })
    }

    //拉取匹配当前订单的优惠券
    fun getOrderCouponList(userId: Long, mOrderCouponListParams: List<OrderCouponListParams>) {
        launchOnlyResult({
            callService { couponRepository.couponNetWork.iService.getOrderCoupons(userId, mOrderCouponListParams, it) }
        }, {
            orderCoupons.value = it
        })
    }

    //用户拥有的优惠券
    fun getUserCouponList(mCouponListParams: CouponListParams) {
        launchOnlyResult({
            callService { couponRepository.couponNetWork.iService.getCouponPage(mCouponListParams, it) }
        }, {
            // Overwrites any result from getNotExpiredCouponList.
            userCoupon.value = it
        })
    }
}
