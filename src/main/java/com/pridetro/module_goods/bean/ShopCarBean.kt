/*
 * Section entry whose header-or-item role is fixed when it is constructed.
 */
package com.pridetro.module_goods.bean

import com.chad.library.adapter.base.entity.JSectionEntity

class ShopCarBean(private val header: Boolean) : JSectionEntity() {
    override val isHeader: Boolean
        get() = header
}
