/*
 * Pairs a left and a right entry, each holding the same four nullable strings.
 */
package com.pridetro.module_goods.bean

class ActivityInfoShopBean(
    val left: Left? = null,
    val right: Right? = null
) {
    /**
     * Left and Right have identical fields but are separate types.
     */
    class Left(
        val id: String? = null,
        val imgheader: String? = null,
        val maintitle: String? = null,
        val subtitle: String? = null
    )

    class Right(
        val id: String? = null,
        val imgheader: String? = null,
        val maintitle: String? = null,
        val subtitle: String? = null
    )
}
