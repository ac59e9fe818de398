/*
 * Function object that assigns each color card template it receives to the view model's
 * colorCardTemplate value.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.ColorCardTemplateBean

class ColorCardTemplateCallback(private val model: GoodsViewModel) : (ColorCardTemplateBean) -> Unit {
    override fun invoke(it: ColorCardTemplateBean) {
        model.colorCardTemplate.value = it
    }
}
