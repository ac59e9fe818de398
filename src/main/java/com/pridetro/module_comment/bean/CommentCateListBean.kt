/*
 * Models one category entry whose read-only properties are nullable and default to null.
 */
package com.pridetro.module_comment.bean

/**
 * isSelect is the only var and the only non-null property, starting false, so selection toggles in
 * place.
 */
class CommentCateListBean(
        val code: String? = null,
        val createTime: Long? = null,
        val id: Int? = null,
        val level: Int? = null,
        val name: String? = null,
        val result: Int? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        // 是否选中该条目
        var isSelect:Boolean = false
)
