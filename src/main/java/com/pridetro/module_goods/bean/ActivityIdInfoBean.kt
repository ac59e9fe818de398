/*
 * Holds one activity's details as read-only nullable properties, with no behaviour of its own.
 */
package com.pridetro.module_goods.bean

/**
 * Every parameter defaults to null, so any subset can be passed by name.
 */
class ActivityIdInfoBean(
    val content:String?=null,
    val createTime: Long?=null,
    val endTime: Long?=null,
    val icon:String?=null,
    val id: Int?=null,
    val img:String?=null,
    val name:String?=null,
    val remark:String?=null,
    val result: Int?=null,
    val seq: Int?=null,
    val startTime: Long?=null,
    val status: Int?=null,
    val type: Int?=null,
    val updateTime: Long?=null,
    val url:String?=null,
    val version: Int?=null,
    val visible: Int?=null
)
