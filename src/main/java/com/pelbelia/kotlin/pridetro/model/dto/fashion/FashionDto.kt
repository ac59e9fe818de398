/*
 * Extends a YbFashion short-video record with its author, its shop, linked products and the
 * viewer's relationship to it: a like flag and two nullable Int follow-state fields. Passing an
 * existing YbFashion to the secondary constructor sets these extras, then copies the video's own
 * properties in.
 */
package com.pelbelia.kotlin.pridetro.model.dto.fashion

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.pridetro.model.YbFashion
import com.pelbelia.kotlin.pridetro.model.YbProduct
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * 短视频业务对象
 */
@ApiModel(description = "短视频业务对象", value = "短视频业务对象")
open class FashionDto(
    author: YbUsrInfo? = null,
    shop: YbShop? = null,
    products: List<YbProduct>? = null,
    iLike: Boolean = false,
    fan: Int? = null,
    follow: Int? = null
) : YbFashion() {
    /**
     * 评论的作者
     */
    @ApiModelProperty("评论作者")
    open var author: YbUsrInfo? = author

    /**
     * 店铺信息
     */
    @ApiModelProperty("店铺信息")
    open var shop: YbShop? = shop

    /**
     * 关联的商品列表
     */
    @ApiModelProperty("关联的商品列表")
    open var products: List<YbProduct>? = products

    /**
     * 看的人是否点赞
     */
    @ApiModelProperty("看的人是否点赞")
    open var iLike: Boolean = iLike

    /**
     * 看的人是否关注
     */
    @ApiModelProperty("是否已经关注作者")
    open var fan: Int? = fan

    /**
     * 作者是否关注看的人
     */
    @ApiModelProperty("作者是否已经关注我")
    open var follow: Int? = follow

    /**
     * Delegates to the primary constructor first, so the extra fields are already set when the
     * copy runs.
     */
    constructor(
        fashion: YbFashion,
        author: YbUsrInfo? = null,
        shop: YbShop? = null,
        products: List<YbProduct>? = null,
        iLike: Boolean = false,
        fan: Int? = null,
        follow: Int? = null
    ) : this(author, shop, products, iLike, fan, follow) {
        // Null fields in fashion keep this object's current values and copy errors are ignored, so
        // a partly filled record still yields a DTO.
        BeanUtil.copyProperties(
            fashion, this, CopyOptions.create()
                .setIgnoreNullValue(true)
                .setIgnoreError(true)
        )
    }
}
