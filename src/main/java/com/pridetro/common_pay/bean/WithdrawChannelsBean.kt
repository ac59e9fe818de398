package com.pridetro.common_pay.bean

/**
 * 支付通道
 */
class WithdrawChannelsBean(
        val code: String? = null,
        val codePath: String? = null,
        val config: String? = null,
        val createTime: Long? = null,
        val deposit: Int? = null,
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
        val withdraw: Int? = null
)
