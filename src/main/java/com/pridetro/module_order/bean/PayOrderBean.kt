package com.pridetro.module_order.bean

/**
 *desc  : 申请支付单实体类
 */
open class PayOrderBean (
    var ptype: String? = null,
    var config: Any? = null,
    var payCode: String? = null
)
