/*
 * Describes one activity entry with its name, content, icon, image, link, order and start and end
 * times; every property is read-only and null unless passed in.
 */
package com.pridetro.module_goods.bean

class HomeSeasonsActivityBean(
    val content: String? = null,
    val createTime: Long? = null,
    val endTime: Long? = null,
    val icon: String? = null,
    val id: Int? = null,
    val img: String? = null,
    val name: String? = null,
    val result: Int? = null,
    val seq: Int? = null,
    val startTime: Long? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val url: String? = null,
    val version: Int? = null,
    val visible: Int? = null
)
