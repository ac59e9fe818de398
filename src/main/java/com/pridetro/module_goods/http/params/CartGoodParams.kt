package com.pridetro.module_goods.http.params

/**
 * One ticked cart row handed to checkout: the cart row, its shop, its count and its SKU.
 */
class CartGoodParams(
    var cartId: Int? = null,
    var shopId: Long? = null,
    var number: Int? = null,
    var sKUID: Int? = null
)
