package com.pridetro.common_pay.bean

/**
 * @FileName: com.pridetro.common_pay.bean.PayOrderBean
 * @Description: 支付订单基类
 */
open class PayOrderBean(
    var ptype: String? = null,
    var config: Any? = null,
    var payCode: String? = null
)
