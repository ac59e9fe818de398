package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCardTemplateParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Must run inside a coroutine; the return type is inferred from getColorCardTemplate.
 */
suspend fun GoodsViewModel.fetchColorCardTemplate(params: ColorCardTemplateParams) =
    suspendCoroutineUninterceptedOrReturn { repository.network.getService().getColorCardTemplate(params, it) }
