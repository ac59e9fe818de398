/*
 * Stores the footprint result it is invoked with in the view model's userFootprint value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.UserFootprintBean

class UserFootprintCallback(private val model: GoodsViewModel) : (UserFootprintBean) -> Unit{
    override fun invoke(it: UserFootprintBean) {
        model.userFootprint.value = it
    }
}
