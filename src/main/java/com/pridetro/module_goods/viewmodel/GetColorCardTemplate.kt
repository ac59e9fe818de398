package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCardTemplateParams

/**
 * Must run inside a coroutine; the return type is inferred from getColorCardTemplate.
 */
suspend fun GoodsViewModel.fetchColorCardTemplate(params: ColorCardTemplateParams) =
    repository.network.api().getColorCardTemplate(params)
