/*
 * Extends the coupon entity with a hasOne flag, built either empty or from an existing coupon
 * whose properties are copied in.
 */
package com.pelbelia.kotlin.pridetro.model.dto.coupon

import cn.hutool.core.bean.BeanUtil

import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.core.plugin.Allopen
import com.pelbelia.kotlin.pridetro.model.YbCoupon

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * Coupon业务对象
 */
@ApiModel(value = "Coupon业务对象", description = "Coupon业务对象")
@Allopen
open class CouponDto(
    @ApiModelProperty(value = "用户是否拥有优惠券")
    var hasOne: Int? = null
) :
    YbCoupon() {
    /**
     * hasOne is set by the primary constructor before the copy runs.
     */
    constructor(coupon: YbCoupon, hasOne: Int? = null) :
            this(hasOne) {
        // Null coupon properties are skipped and copy errors are ignored, so those fields keep
        // their current values.
        BeanUtil.copyProperties(
            coupon,
            this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true)
        )
    }
}
