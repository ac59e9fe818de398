package com.pridetro.module_goods.viewmodel

/**
 * Stores nothing; each load() call goes to getService() again.
 */
class KeywordHotCategoryLoader(private val model: GoodsViewModel) {
    suspend fun load() = model.goodsRepository.netWork.getService().getKeywordHotCategory()
}
