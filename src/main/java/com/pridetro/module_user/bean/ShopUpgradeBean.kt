/*
 * Holds one record's read-only values, such as name, icon, url and remark. Every property is
 * nullable and defaults to null, so any subset can be supplied.
 */
package com.pridetro.module_user.bean

class ShopUpgradeBean(
        val content: String? = null,
        val createTime: Long? = null,
        val icon: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val remark: String? = null,
        val result: Int? = null,
        val shopId: Long? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val url: String? = null,
        val version: Int? = null,
        val visible: Int? = null
)
