/*
 * Sits at the top of a three-level tree for one payment. It is a YbOrderPay extended with a list
 * of UnionDto, each of which holds OrderDto entries, plus coupons and four BigDecimal totals. The
 * secondary constructor wraps an existing payment record: it sets the unions and coupons, then
 * copies the record's fields.
 */
package com.pelbelia.kotlin.pridetro.model.dto.order

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbCouponDetail
import com.pelbelia.kotlin.pridetro.model.YbOrderPay
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal

@ApiModel("单次付款领域对象", description = "单次付款领域对象")
class PayDto constructor (
    @field:ApiModelProperty(value = "单店单次下单领域对象")
    var unions: List<UnionDto>? = null,
    @field:ApiModelProperty(value = "优惠券信息")
    var coupons: List<YbCouponDetail>? = null,
    @field:ApiModelProperty(value = "所有商品订单的折扣和")
    var discos: BigDecimal? = BigDecimal.ZERO,
    @field:ApiModelProperty(value = "所有商品订单的折扣和")
    var dealos: BigDecimal? = BigDecimal.ZERO,
    @field:ApiModelProperty(value = "所有单店下单的折扣和")
    var discus: BigDecimal? = BigDecimal.ZERO,
    @field:ApiModelProperty(value = "所有商品订单的总应收款")
    var dealus: BigDecimal? = BigDecimal.ZERO
) : YbOrderPay() {

    /**
     * Only unions and coupons are passed on, so discos, dealos, discus and dealus start at
     * BigDecimal.ZERO.
     */
    constructor(pay: YbOrderPay,
                unions: List<UnionDto>? = null,
                coupons: List<YbCouponDetail>? = null) : this(unions, coupons) {
        BeanUtil.copyProperties(pay, this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
