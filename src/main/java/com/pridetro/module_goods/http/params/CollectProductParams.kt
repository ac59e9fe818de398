/*
 * Holds optional nullable values; referId, type and userId are var, so they can be assigned after
 * construction.
 */
package com.pridetro.module_goods.http.params

class CollectProductParams(
    val createTime: String? = null,
    val id: Int? = null,
    var referId: Long? = null,
    val result: Int? = null,
    val status: Int? = null,
    var type: Int? = null,
    val updateTime: String? = null,
    var userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
