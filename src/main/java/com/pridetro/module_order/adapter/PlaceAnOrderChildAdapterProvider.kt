/*
 * Singleton factory whose invoke() builds a new OrderPlaceChildAdapter on every call.
 */
package com.pridetro.module_order.adapter

import order.adapter.OrderPlaceChildAdapter

object PlaceAnOrderChildAdapterProvider : () -> OrderPlaceChildAdapter {
    override fun invoke() = OrderPlaceChildAdapter()
}
