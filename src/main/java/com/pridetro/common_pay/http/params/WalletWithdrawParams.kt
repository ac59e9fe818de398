/*
 * Plain holder of optional fields with no logic; every property is a nullable var defaulting to
 * null, so any can be omitted or set later.
 */
package com.pridetro.common_pay.http.params

import java.math.BigDecimal

/**
 * Unlike WalletRechargeParams, account is a String and id a Long here.
 */
class WalletWithdrawParams(
    var account: String? = null,
    var actualSum: Int? = null,
    var channelId: Int? = null,
    var content: String? = null,
    var createTime: String? = null,
    var id: Long? = null,
    var inNo: String? = null,
    var name: String? = null,
    var outNo: String? = null,
    var referId: Int? = null,
    var referUsrId: Int? = null,
    var remark: String? = null,
    var result: Int? = null,
    var status: Int? = null,
    var sum: BigDecimal? = null,
    var type: Int? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null,
    var wtype: String? = null,
)
