/*
 * Sends the given user-info change directly, without callService, and hands the response's data to
 * modifyUserInfo cast as x_2<Any?>.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.http.params.ModifyUserInfoParams
import p.q.x_2

class ModifyUserInfoSaver(private val model: GoodsViewModel, private val params: ModifyUserInfoParams) {
    suspend fun save() {
        @Suppress("UNCHECKED_CAST")
        (model.modifyUserInfo as x_2<Any?>).k(model.goodsRepository.netWork.getService().modifyUserInfo(params).data)
    }
}
