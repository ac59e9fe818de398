/*
 * Assigns the hot keyword category list it is invoked with, unchanged, to the view model's
 * keywordHotCategories.
 */
package com.pridetro.module_goods.viewmodel

import com.pridetro.module_goods.bean.KeywordHotCategoryBean

class KeywordHotCategoryCallback(private val model: GoodsViewModel) :
    (List<KeywordHotCategoryBean>) -> Unit {
    override fun invoke(it: List<KeywordHotCategoryBean>) {
        model.keywordHotCategories.value = it
    }
}
