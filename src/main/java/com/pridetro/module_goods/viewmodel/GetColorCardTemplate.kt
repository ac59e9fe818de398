/*
 * Requests the color card template for the given params from the repository's network service. The
 * request is wrapped by callService.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ColorCardTemplateParams
import app.common.util.callService

suspend fun GoodsViewModel.fetchColorCardTemplate(params: ColorCardTemplateParams) =
    callService { repository.network.getService().getColorCardTemplate(params, it) }
