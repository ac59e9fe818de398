/*
 * Function object that replaces the view model's seasonsActivityList value with each list of
 * seasons activities it receives, without filtering.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.HomeSeasonsActivityBean

class HomeSeasonsActivityCallback(private val model: GoodsViewModel) : (List<HomeSeasonsActivityBean>) -> Unit {
    override fun invoke(it: List<HomeSeasonsActivityBean>) {
        model.seasonsActivityList.value = it
    }
}
