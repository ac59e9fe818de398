/*
 * Wraps a CouponApi service that the RetrofitClient holder builds on the first read of iService
 * and then reuses.
 */
package com.pridetro.module_user.http.network

import app.common.util.RetrofitClient
import user.api.CouponApi

class CouponNetWork {

    private val mService: Lazy<CouponApi> =
        lazy {
            RetrofitClient.Holder.holder.create(CouponApi::class.java)
        }

    val iService:CouponApi
        get() = mService.value

    companion object {
        @Volatile
        var instance : CouponNetWork? = null
    }
}
