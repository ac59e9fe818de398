/*
 * Wraps the goods SKU call as a suspend function; one repository per process, whose call fetches
 * the service from GoodsNetWork and runs it through callService with the continuation.
 */
package com.lorlefen.module_video.http.repository

import app.common.util.callService
import com.lorlefen.module_video.http.network.GoodsNetWork
import com.lorlefen.module_video.http.params.GoodsDetailSkuParams

/**
 * The goods view model's call, made through GoodsNetWork's service.
 */
class GoodsRepository private constructor(private val netWork: GoodsNetWork) {

    companion object {
        @Volatile
        private var instance: GoodsRepository? = null

        /**
         * Double-checked locking over the volatile field; a later call with a different
         * GoodsNetWork still returns the first instance.
         */
        fun getInstance(netWork: GoodsNetWork): GoodsRepository =
            instance ?: synchronized(this) { instance ?: GoodsRepository(netWork).also { instance = it } }
    }

    suspend fun getGoodsDetailSku(id: Int, params: GoodsDetailSkuParams) = callService { netWork.getService().getGoodsDetailSku(id, params, it) }
}
