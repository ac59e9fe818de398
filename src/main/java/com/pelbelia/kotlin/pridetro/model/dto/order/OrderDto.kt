/*
 * Wraps one stored YbOrder with extra view data: SKU status, range prices, coupons and unit. A
 * caller passes an existing YbOrder to the secondary constructor, which sets these extras and then
 * copies the order's own fields onto the new object. UnionDto holds lists of these objects.
 */
package com.pelbelia.kotlin.pridetro.model.dto.order

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbCouponDetail
import com.pelbelia.kotlin.pridetro.model.YbOrder
import com.pelbelia.kotlin.pridetro.model.YbProductPrice
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel("订单业务领域对象", description = "订单业务领域对象")
class OrderDto constructor(

    @field:ApiModelProperty(value = "sku当前状态")
    var skuResult:  Int? = null,
    @field:ApiModelProperty(value = "商品区间价格")
    var prices: List<YbProductPrice>? = null,
    @field:ApiModelProperty(value = "优惠券信息")
    var coupons: List<YbCouponDetail>? = null,
    @field:ApiModelProperty(value = "单位ID")
    var unitId: Long? = null,
    @field:ApiModelProperty(value = "单位名称")
    var unitName: String? = null) : YbOrder() {

    constructor(order: YbOrder, skuResult: Int? = null,
        prices: List<YbProductPrice>? = null,
        coupons: List<YbCouponDetail>? = null,
        unitId: Long? = null,
        unitName: String? = null): this(skuResult, prices, coupons, unitId, unitName) {
        // Null properties on order are skipped, so they never blank out a value already set on
        // this. A property that fails to copy is passed over instead of throwing.
        BeanUtil.copyProperties(order, this,
            CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
