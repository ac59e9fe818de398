/*
 * Returns a new ShopCartChildAdapter on every invoke, never a shared one.
 */
package com.pridetro.module_goods.adapter

import goods.adapter.ShopCartChildAdapter

object ShopCartNewChildAdapterProvider : Function0<ShopCartChildAdapter> {
    override fun invoke() = ShopCartChildAdapter()
}
