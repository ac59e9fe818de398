package com.pridetro.module_goods.bean

/**
 *  搜索框下的热点分类
 */
class KeywordHotCategoryBean(
    val cateIcon: String? = null,
    val cateName: String? = null,
    val createTime: Long? = null,
    val id: Long? = null,
    val level: Int? = null,
    val parentId: Int? = null,
    val recommend: Int? = null,
    val result: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: Long? = null,
    val version: Int? = null,
    val visible: Int? = null
)
