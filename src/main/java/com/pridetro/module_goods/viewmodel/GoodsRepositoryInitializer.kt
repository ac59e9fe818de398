/*
 * Supplies the one shared GoodsRepository, built lazily from GoodsNetWork's instance and cached in
 * GoodsRepository.instance.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.network.GoodsNetWork
import app.repository.GoodsRepository

/**
 * [GoodsViewModel]中goodsRepository的初始化函数，实现了[() -> GoodsRepository]
 */
object GoodsRepositoryInitializer : () -> GoodsRepository {
    override fun invoke(): GoodsRepository {
        val network = GoodsNetWork.getInstance()
        // The second null check inside the lock stops two racing threads from each building a
        // repository; later calls return the stored one.
        return GoodsRepository.instance ?: synchronized(GoodsRepository.Companion) {
            GoodsRepository.instance ?: GoodsRepository(network, null).also {
                GoodsRepository.instance = it
            }
        }
    }
}
