package com.dravevel.mvvm.utils

import c.c.a.a.BaseResponse

import com.dravevel.mvvm.network.ResponseThrowable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import p.a.m0

//工具类扩展方法
@ExperimentalCoroutinesApi
fun <T> Flow<BaseResponse<T?>>.applyTransform() =
    this.flowOn(m0.b).map {
        // A failed response throws ResponseThrowable with its code and message; on success the
        // data may still be null.
        if (!it.isSuccess()) {
            throw ResponseThrowable(it.code(), it.msg())
        }
        it.data()
    }
