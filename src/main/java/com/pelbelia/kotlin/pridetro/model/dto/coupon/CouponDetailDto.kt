/*
 * Extends the coupon detail entity with a shop, a coupon name and an icon, so one object carries
 * the detail with these extra fields. It can be created empty or from an existing detail entity.
 */
package com.pelbelia.kotlin.pridetro.model.dto.coupon

import cn.hutool.core.bean.BeanUtil

import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.core.plugin.Allopen
import com.pelbelia.kotlin.pridetro.model.YbCouponDetail
import com.pelbelia.kotlin.pridetro.model.YbShop

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * CouponDetail业务对象
 */
@ApiModel(value = "CouponDetail业务对象", description = "CouponDetail业务对象")
@Allopen
open class CouponDetailDto(
    @ApiModelProperty(value = "店铺名称，审核商品是需要用")
    var shop: YbShop? = null,
    @ApiModelProperty(value = "优惠券名称")
    var name: String? = null,
    @ApiModelProperty(value = "优惠券图标")
    var icon: String? = null
) :
    YbCouponDetail() {
    /**
     * The primary constructor sets shop, name and icon first, and then the detail's properties are
     * copied onto this object.
     */
    constructor(detail: YbCouponDetail, shop: YbShop? = null, name: String? = null, icon: String? = null) :
            this(shop, name, icon) {
        // Null source values are skipped and copy errors are ignored, so a failing or null
        // property leaves this object's current value unchanged.
        BeanUtil.copyProperties(
            detail,
            this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true)
        )
    }
}
