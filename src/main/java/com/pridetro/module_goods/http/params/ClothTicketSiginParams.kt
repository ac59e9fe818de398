/*
 * Holds optional nullable values; only userId is var, so it alone can be assigned after
 * construction.
 */
package com.pridetro.module_goods.http.params

class ClothTicketSiginParams(
    val createTime: String? = null,
    val id: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    var userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
