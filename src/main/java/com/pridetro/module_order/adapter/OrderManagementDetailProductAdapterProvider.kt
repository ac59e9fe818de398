/*
 * Singleton factory whose invoke() constructs a new OrderDetailProductAdapter each call, despite
 * the object's different name.
 */
package com.pridetro.module_order.adapter

import order.adapter.OrderDetailProductAdapter

object OrderManagementDetailProductAdapterProvider : () -> OrderDetailProductAdapter {
    override fun invoke() = OrderDetailProductAdapter()
}
