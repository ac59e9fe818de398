/*
 * Returns a new StylePSGoodsAdapter on every invoke, never a shared one.
 */
package com.pridetro.module_goods.adapter

import goods.adapter.StylePSGoodsAdapter

object StylePSItemGoodsAdapterProvider : Function0<StylePSGoodsAdapter> {
    override fun invoke() = StylePSGoodsAdapter()
}
