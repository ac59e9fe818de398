/*
 * Function object that replaces the view model's homeBannerList value with each banner list it
 * receives.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.HomeBannerBean

class HomeBannerCallback(private val model: GoodsViewModel) : (List<HomeBannerBean>) -> Unit {
    override fun invoke(it: List<HomeBannerBean>) {
        model.homeBannerList.value = it
    }
}
