/*
 * Holds a single mutable, nullable tab name, defaulting to null.
 */
package com.pridetro.module_goods.bean

class GoodsDetailTopTabBean(
    var tabName: String? = null
)
