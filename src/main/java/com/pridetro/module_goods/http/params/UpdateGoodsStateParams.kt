/*
 * Holds a flat set of optional values for one record; each property is nullable and defaults to
 * null, so a caller names only the fields it sets.
 */
package com.pridetro.module_goods.http.params

import java.math.BigDecimal

/**
 * Only id, result and version are var, so only these three can change after construction;
 * sellsMoney is a BigDecimal, which keeps decimal amounts exact.
 */
class UpdateGoodsStateParams(
    val auditMsg: String? = null,
    val combinationPicture: String? = null,
    val createTime: String? = null,
    val doorWidth: String? = null,
    val gramWeight: String? = null,
    var id: Long? = null,
    val infoContent: String? = null,
    val itemNo: String? = null,
    val remark: String? = null,
    var result: Int? = null,
    val sells: Int? = null,
    val sellsMoney: BigDecimal? = null,
    val seq: Int? = null,
    val serviceContent: String? = null,
    val shopId: Long? = null,
    val shopRecommend: Int? = null,
    val status: Int? = null,
    val tickets: Int? = null,
    val type: Int? = null,
    val updatePictures: Int? = null,
    val updateTime: String? = null,
    var version: Int? = null,
    val videoFile: String? = null,
    val visible: Int? = null
)
