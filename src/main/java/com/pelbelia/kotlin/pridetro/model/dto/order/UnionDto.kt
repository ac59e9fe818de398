/*
 * Holds one shop's part of a payment. It is a YbOrderUnion extended with its OrderDto entries,
 * coupons, shop, logo URL, buyer, shipping fare and two BigDecimal totals, and PayDto keeps a list
 * of these. The secondary constructor sets orders, coupons, shop and logo, then copies an existing
 * YbOrderUnion's fields onto the new object.
 */
package com.pelbelia.kotlin.pridetro.model.dto.order

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbCouponDetail
import com.pelbelia.kotlin.pridetro.model.YbOrderUnion
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.model.YbShopFare
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal

@ApiModel("单店单次下单领域对象", description = "单店单次下单领域对象")
class UnionDto constructor(
        @field:ApiModelProperty(value = "对应的商品订单信息")
        var orders: List<OrderDto>? = null,
        @field:ApiModelProperty(value = "优惠券信息")
        var coupons: List<YbCouponDetail>? = null,
        @field:ApiModelProperty(value = "商家信息")
        var shop: YbShop? = null,
        @field:ApiModelProperty(value = "商标地址")
        var logoUrl: String? = null,
        @field:ApiModelProperty(value = "买家信息")
        var buyer: YbUsrInfo? = null,
        @field:ApiModelProperty(value = "运费信息")
        var shopFare: YbShopFare? = null,
        @field:ApiModelProperty(value = "所有商品订单的折扣和")
        var discos: BigDecimal ? = BigDecimal.ZERO,
        @field:ApiModelProperty(value = "所有商品订单的折扣和")
        var dealos: BigDecimal? = BigDecimal.ZERO) : YbOrderUnion() {

        /**
         * Buyer and shopFare are not parameters here, so they stay null, and discos and dealos
         * stay at BigDecimal.ZERO. These are left for callers to set afterwards.
         */
        constructor(union: YbOrderUnion, orders: List<OrderDto>? = null,
                coupons: List<YbCouponDetail>? = null,
                shop: YbShop? = null,
                logoUrl: String? = null) : this(orders, coupons, shop, logoUrl){
                // This uses the same copy options as the other order DTOs: null source values are
                // skipped, and properties that fail to copy are ignored rather than thrown.
                BeanUtil.copyProperties(union, this,
                    CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
        }

}
