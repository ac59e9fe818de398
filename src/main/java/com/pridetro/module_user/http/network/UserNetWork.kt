/*
 * Gives access to a UserApi service that the RetrofitClient holder creates on the first read of
 * iService, then reuses.
 */
package com.pridetro.module_user.http.network

import app.common.util.RetrofitClient
import user.api.UserApi

class UserNetWork {

    private val mService: Lazy<UserApi> =
        lazy {
            RetrofitClient.Holder.holder.create(UserApi::class.java)
        }

    val iService: UserApi
        get() = mService.value

    companion object {
        @Volatile
        var instance : UserNetWork? = null
    }
}
