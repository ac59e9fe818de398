/*
 * Creates a new MultiItemShopCarAdapter on each call from the top and child row layouts, with null
 * as the third argument.
 */
package com.pridetro.module_goods.adapter

import com.pridetro.module_goods.R
import goods.adapter.MultiItemShopCarAdapter

object ShopCarChildAdapterProvider : Function0<MultiItemShopCarAdapter>
{
    override fun invoke() = MultiItemShopCarAdapter(
        R.layout.goods_item_shopcar_child_top,
        R.layout.goods_item_shopcar_child,
        null
    )
}
