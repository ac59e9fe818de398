package com.pridetro.module_goods.bean

import e.g.a.a.a.b.a

class ShopCarBean(private val isHeader: Boolean) : a() {
    /**
     * Returns the flag given at construction; it never changes afterwards.
     */
    override fun isHeader(): Boolean {
        return isHeader
    }
}
