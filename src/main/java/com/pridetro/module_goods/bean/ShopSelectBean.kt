/*
 * Mutable option holding a name, a selection flag and an Int for each state.
 */
package com.pridetro.module_goods.bean

class ShopSelectBean (
    var isSelect: Boolean,
    var icSelected: Int,
    var icUnselected: Int,
    var name: String
)
