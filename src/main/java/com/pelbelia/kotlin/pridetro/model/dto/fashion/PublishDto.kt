/*
 * Adds display data to a YbPublish post: files, the author, the viewer's like flag, tags and the
 * shop. The DTO is built either from the extras alone or, through the secondary constructor, from
 * a stored post whose properties are copied over after the extras are set.
 */
package com.pelbelia.kotlin.pridetro.model.dto.fashion

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.pridetro.model.YbPublish
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.model.YbSysFile
import com.pelbelia.kotlin.pridetro.model.YbTag
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * 发布业务对象
 */
@ApiModel(description = "发布业务对象", value = "发布业务对象")
open class PublishDto(
    files: List<YbSysFile>? = null,
    author: YbUsrInfo? = null,
    iLike: Boolean = false,
    tags: List<YbTag>? = null,
    shop: YbShop? = null
) : YbPublish() {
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
     * 看的人是否点赞
     */
    @ApiModelProperty("看的人是否点赞")
    open var iLike: Boolean = iLike

    @ApiModelProperty("发布所属的标签列表")
    open var tags: List<YbTag>? = tags

    @ApiModelProperty("发布的店铺信息")
    open var shop: YbShop? = shop

    /**
     * iLike defaults to false when no viewer state is supplied.
     */
    constructor(
        publish: YbPublish,
        files: List<YbSysFile>? = null,
        author: YbUsrInfo? = null,
        iLike: Boolean = false,
        tags: List<YbTag>? = null,
        shop: YbShop? = null
    ) : this(files, author, iLike, tags, shop) {
        // Same Hutool copy as the other DTOs: null source values are skipped and copy failures do
        // not throw.
        BeanUtil.copyProperties(
            publish, this, CopyOptions.create()
                .setIgnoreNullValue(true)
                .setIgnoreError(true)
        )
    }
}
