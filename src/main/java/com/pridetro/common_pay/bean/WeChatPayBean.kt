package com.pridetro.common_pay.bean

/**
 *微信支付
 */
class WeChatPayBean(
        val appId: String? = null,
        val nonceStr: String? = null,
        val partnerId: String? = null,
        val prepayId: String? = null,
        val sign: String? = null,
        val timeStamp: String? = null
)
