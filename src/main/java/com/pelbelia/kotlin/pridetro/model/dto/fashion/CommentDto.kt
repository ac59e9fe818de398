/*
 * Combines a YbComment's own fields with data gathered for display: attached files, the author and
 * the replied-to author, the viewer's like flag, nested replies, tags and a SKU. The secondary
 * constructor fills these extras first, then copies a stored comment's properties onto the result.
 */
package com.pelbelia.kotlin.pridetro.model.dto.fashion

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.pridetro.model.YbComment
import com.pelbelia.kotlin.pridetro.model.YbProductSku
import com.pelbelia.kotlin.pridetro.model.YbSysFile
import com.pelbelia.kotlin.pridetro.model.YbTag
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * 评论业务对象
 */
@ApiModel(description = "评论业务对象", value = "评论业务对象")
open class CommentDto(
    files: List<YbSysFile>? = null,
    author: YbUsrInfo? = null,
    replier: YbUsrInfo? = null,
    iLike: Boolean = false,
    cs: List<CommentDto>? = null,
    tags: List<YbTag>? = null,
    sku: YbProductSku? = null
) : YbComment() {
    /**
     * 文件列表
     */
    @ApiModelProperty("评论文件列表")
    open var files: List<YbSysFile>? = files
    /**
     * 评论的作者
     */
    @ApiModelProperty("评论作者")
    open var author: YbUsrInfo? = author
    /**
     * 回复的评论作者
     */
    @ApiModelProperty("回复的评论作者")
    open var replier: YbUsrInfo? = replier
    /**
     * 看的人是否点赞
     */
    @ApiModelProperty("看的人是否点赞")
    open var iLike: Boolean = iLike
    /**
     * Replies are CommentDto instances too, so replies can nest to any depth.
     */
    @ApiModelProperty("回复的评论列表")
    open var cs: List<CommentDto>? = cs
    @ApiModelProperty("评论所属的分类列表")
    open var tags: List<YbTag>? = tags
    @ApiModelProperty("评论的商品列表")
    open var sku: YbProductSku? = sku

    constructor(
        comment: YbComment,
        files: List<YbSysFile>? = null,
        author: YbUsrInfo? = null,
        replier: YbUsrInfo? = null,
        iLike: Boolean = false,
        cs: List<CommentDto>? = null,
        tags: List<YbTag>? = null,
        sku: YbProductSku? = null
    ) : this(files, author, replier, iLike, cs, tags, sku) {
        // Hutool copies matching properties from comment; a null source value keeps the current
        // value here, and a property that fails to copy is skipped rather than throwing.
        BeanUtil.copyProperties(
            comment, this, CopyOptions.create()
                .setIgnoreNullValue(true)
                .setIgnoreError(true)
        )
    }
}
