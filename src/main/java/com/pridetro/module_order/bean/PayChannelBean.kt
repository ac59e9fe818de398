package com.pridetro.module_order.bean

/**
 *desc  : 支付渠道实体类
 */
class PayChannelBean(
    val code: String? = null,
    val codePath: String? = null,
    val config: String? = null,
    val createTime: Long? = null,
    val icon: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val result: Int? = null,
    val seq: Int? = null,
    val status: Int? = null,
    val tenantId: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    var isSelected: Boolean = false
)
