/*
 * Holds one key and value text pair; either may be null.
 */
package com.pridetro.module_goods.bean

class GoodsInfoContentBean(
    val key: String? = null,
    val value: String? = null
)
