/*
 * Singleton function object whose invoke() constructs a new OrderDetailGoodsAdapter on every call.
 */
package com.pridetro.module_order.adapter

import order.adapter.OrderDetailGoodsAdapter

object OrderDetailGoodsAdapterProvider : () -> OrderDetailGoodsAdapter {
    override fun invoke() = OrderDetailGoodsAdapter()
}
