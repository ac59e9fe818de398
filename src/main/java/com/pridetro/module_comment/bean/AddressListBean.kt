/*
 * Carries one address record whose properties are all nullable and default to null, so a partly
 * filled object is valid.
 */
package com.pridetro.module_comment.bean

/**
 * Every property is a val, so changing an address means building a new instance; defaults is an
 * Int, not a Boolean.
 */
class AddressListBean(
        val block: String? = null,
        val city: String? = null,
        val createTime: Long? = null,
        val detail: String? = null,
        val id: Long? = null,
        val mobile: String? = null,
        val province: String? = null,
        val receiver: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        //预设是否为默认值
        val defaults: Int?=null
)
