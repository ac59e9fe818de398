/*
 * Plain holder of optional fields with no logic; each property is nullable and defaults to null,
 * so any may be omitted.
 */
package com.pridetro.common_pay.http.params

import java.math.BigDecimal

/**
 * Only account, channelId, outNo and sum are var, so only these can be reassigned after
 * construction.
 */
class WalletRechargeParams (
    // 金额
    var account: BigDecimal? = null,
    val actualSum:Int? = null,
    var channelId:Int? = null,
    val content: String? = null,
    val createTime: String? = null,
    val id: Int? = null,
    val inNo: String? = null,
    val name: String? = null,
    var outNo: String? = null,
    val referId:Int? = null,
    val referUsrId:Int? = null,
    val remark: String? = null,
    val result:Int? = null,
    val status:Int? = null,
    var sum: BigDecimal? = null,
    val type:Int? = null,
    val updateTime: String? = null,
    // 用户id
    val userId:Long? = null,
    val version:Int? = null,
    val visible:Int? = null,
    val wtype: String? = null,
)
