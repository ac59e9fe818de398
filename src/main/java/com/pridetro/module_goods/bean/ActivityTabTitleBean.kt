/*
 * Holds one category with its direct child categories as read-only fields, all nullable and null
 * by default. Children copies the parent's fields except the children list, so nesting stops at
 * one level.
 */
package com.pridetro.module_goods.bean

/**
 * Every property is a val, so an instance is fixed once built; note that parentId is Int while id
 * is Long.
 */
class ActivityTabTitleBean(
    val cateCode: String? = null,
    val cateIcon: String? = null,
    val cateName: String? = null,
    val children: List<Children?>? = null,
    val createTime: String? = null,
    val id: Long? = null,
    val level: Int? = null,
    val parentId: Int? = null,
    val recommend: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val sells: Int? = null,
    val sellsMoney: Int? = null,
    val seq: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val version: Int? = null,
    val visible: Int? = null
) {
    /**
     * Entries in the parent's children list may themselves be null, as its element type allows.
     */
    class Children(
        val cateCode: String? = null,
        val cateIcon: String? = null,
        val cateName: String? = null,
        val createTime: String? = null,
        val id: Long? = null,
        val level: Int? = null,
        val parentId: Int? = null,
        val recommend: Int? = null,
        val remark: String? = null,
        val result: Int? = null,
        val sells: Int? = null,
        val sellsMoney: Int? = null,
        val seq: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val version: Int? = null,
        val visible: Int? = null
    )
}
