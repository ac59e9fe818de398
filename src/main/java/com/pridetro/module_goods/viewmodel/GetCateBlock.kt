/*
 * Calls the service's getAllCategories with no filter argument and returns the typed list response
 * without storing it anywhere.
 */
package com.pridetro.module_goods.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_goods.bean.CateBean
import app.common.util.callService

class GetCateBlock(private val viewModel: GoodsViewModel) {
    suspend fun invoke(): DataResponse<List<CateBean>> =
        callService { viewModel.repository.network.getService().getAllCategories(it) }
}
