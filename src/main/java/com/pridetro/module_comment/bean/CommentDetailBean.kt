/*
 * Models one comment entry, nesting its author and attached files as separate types. Most
 * properties are nullable vals defaulting to null. isVisibleImgList and top are vars, so display
 * state can change on an existing instance without rebuilding it.
 */
package com.pridetro.module_comment.bean

import java.math.BigDecimal

/**
 * isVisibleImgList is the only non-nullable property here, defaulting to false; files is a
 * MutableList, so attachments can be added or removed in place.
 */
class CommentDetailBean(
        val author: Author? = null,
        val comments: Int? = null,
        val createTime: Long? = null,
        val files: MutableList<File>? = null,
        val id: Int? = null,
        val ilike: Boolean? = null,
        val likes: Int? = null,
        val name: String? = null,
        val result: Int? = null,
        val shares: Int? = null,
        val status: Int? = null,
        val transfers: Int? = null,
        val type: Int? = null,
        val updateTime: Long? = null,
        val userId: Long? = null,
        val version: Int? = null,
        val visible: Int? = null,
        val watches: Int? = null,
        //主题内容
        val content: String? = null,
        //内容列表图片是否显示,默认不显示
        var isVisibleImgList: Boolean = false,
        var top: Int? = null) {
    /**
     * All Author properties are nullable vals defaulting to null; account uses BigDecimal, so
     * decimal amounts keep exact values without floating-point rounding.
     */
    class Author(
            val account: BigDecimal? = null,
            val createTime: Long? = null,
            val gender: Int? = null,
            val headImg: String? = null,
            val id: Int? = null,
            val nick: String? = null,
            val points: Int? = null,
            val result: Int? = null,
            val status: Int? = null,
            val tickets: Int? = null,
            val trusts: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null

    )

    /**
     * Each File is fixed once built, and filePath may be null, so any consumer must handle a
     * missing path.
     */
    class File(
            val createTime: Long? = null,
            val filePath: String? = null,
            val fileType: Int? = null,
            val id: Int? = null,
            val referId: Int? = null,
            val result: Int? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
    )
}
