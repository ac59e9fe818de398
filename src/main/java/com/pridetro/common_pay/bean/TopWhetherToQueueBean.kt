package com.pridetro.common_pay.bean

// 是否排队置顶
class TopWhetherToQueueBean(
    val comments: Int? = null,
    val createTime: Long? = null,
    val id: Int? = null,
    val likes: Int? = null,
    val name: String? = null,
    val result: Int? = null,
    val shares: Int? = null,
    val status: Int? = null,
    val top: Int? = null,
    val topStartTime: Long? = null,
    val transfers: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val userId: Long? = null,
    val version: Int? = null,
    val visible: Int? = null,
    val watches: Int? = null,
    val remark: String? = null

)
