/*
 * Turns a flow of API results into a flow of their data, and fails with ResponseThrowable on any
 * unsuccessful result.
 */
package com.dravevel.mvvm.utils

import app.base.view.ApiResult

import com.pridetro.common_library.network.ResponseThrowable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

//工具类扩展方法
@ExperimentalCoroutinesApi
fun <T> Flow<ApiResult<T?>>.applyTransform() =
    this.flowOn(Dispatchers.IO).map {
        // flowOn affects only the upstream, so this check runs on the collector's dispatcher.
        if (!it.isSuccess()) {
            throw ResponseThrowable(it.code(), it.msg())
        }
        it.data()
    }
