/*
 * Address record like AddAddressBean, but the phone number is named mobile and a defaults field is
 * added; every field is nullable with a null default.
 */
package com.pridetro.module_order.bean

/**
 * Not a data class, so two instances with equal fields are still unequal.
 */
class AddressListBean(
    val block: String? = null,// 村镇
    val city: String? = null,// 市
    val createTime: Long? = null,
    val detail: String? = null,// 详细地址
    val id: Int? = null,
    val mobile: String? = null,// 手机号
    val province: String? = null,// 省
    val receiver: String? = null,// 收件人
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val defaults: Int? = null
)
