package com.pridetro.module_message.bean

import java.math.BigDecimal

/**
 * 通知订单的bean
 */
class NoticeOrderBean(
    val actualPrice: BigDecimal? = null,
    val arbitration: Int? = null,
    val id: Int? = null,
    val refund: Int? = null,
    val result: Int? = null,
    val unionNo: String? = null,
)
