/*
 * Returns a new LabelAdapter on every invoke, never a shared one.
 */
package com.pridetro.module_goods.adapter

import goods.adapter.LabelAdapter

object Style1GoodsLabelAdapterProvider : Function0<LabelAdapter> {
    override fun invoke() = LabelAdapter()
}
