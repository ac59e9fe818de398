package com.pridetro.module_goods.bean

/**
 *首页banner
 */
class HomeBannerBean(
    val createTime: Long? = null,
    val fileName: String? = null,
    val filePath: String? = null,
    val fileType: Int? = null,
    val id: Int? = null,
    val note: String? = null,
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
