/*
 * Supplies a new, empty GoodsTypeEndAdapter each time it is invoked as a function.
 */
package com.pridetro.module_goods.ui.sort

import goods.adapter.GoodsTypeEndAdapter

class SortHomeItemEndAdapterProvider() :
    (() -> GoodsTypeEndAdapter) {
    override fun invoke() = GoodsTypeEndAdapter()
}
