package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.network.GoodsNetWork
import app.repository.GoodsRepository

/**
 * [GoodsViewModel]中goodsRepository的初始化函数，实现了[() -> GoodsRepository]
 */
object GoodsRepositoryInitializer : () -> GoodsRepository {
    override fun invoke(): GoodsRepository {
        // The second check inside the lock stops two racing threads each creating a GoodsNetWork.
        val network = GoodsNetWork.instance ?: synchronized(GoodsNetWork) {
            GoodsNetWork.instance ?: GoodsNetWork().also {
                GoodsNetWork.instance = it
            }
        }
        // The network is resolved first because the repository constructor needs it.
        return GoodsRepository.instance ?: synchronized(GoodsRepository) {
            GoodsRepository.instance ?: GoodsRepository(network).also {
                GoodsRepository.instance = it
            }
        }
    }
}
