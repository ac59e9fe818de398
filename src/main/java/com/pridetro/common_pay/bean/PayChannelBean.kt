/*
 * Holds one payment channel's fields as plain values with no behaviour.
 */
package com.pridetro.common_pay.bean

/**
 * All properties default to null except isSelected, which is the only one that can be reassigned
 * after construction.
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
