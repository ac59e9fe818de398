/*
 * Holds one entry's four nullable strings as mutable properties, all defaulting to null.
 */
package com.pridetro.module_goods.bean

class ActivityInfoShopNewBean(
    var id: String? = null,
    var imgheader: String? = null,
    var maintitle: String? = null,
    var subtitle: String? = null
)
