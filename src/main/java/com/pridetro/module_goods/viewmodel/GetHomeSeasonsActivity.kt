package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams

/**
 * A suspending wrapper whose params reach getHomeSeasonsActivity unchanged.
 */
suspend fun GoodsViewModel.fetchHomeSeasonsActivity(params: HomeSeasonsActivityParams) =
    repository.network.api().getHomeSeasonsActivity(params)
