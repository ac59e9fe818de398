/*
 * Holds one address record in which every field is nullable and defaults to null, so any subset of
 * fields may be supplied.
 */
package com.pridetro.module_order.bean

/**
 * A plain class, not a data class, so no equals, hashCode, toString or copy is generated and
 * instances compare by identity.
 */
class AddAddressBean(
    val block: String? = null,// 村镇
    val city: String? = null,// 市
    val createTime: Long? = null,
    val detail: String? = null,// 详细地址
    val id: Int? = null,
    val phone: String? = null,// 手机号
    val province: String? = null,// 省
    val receiver: String? = null,// 收件人
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
