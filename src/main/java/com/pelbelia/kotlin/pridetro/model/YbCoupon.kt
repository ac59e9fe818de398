/*
 * Holds one coupon record as mutable, nullable properties that callers fill in field by field,
 * with Swagger annotations describing each field for API documentation. Nothing here checks ranges
 * or consistency, such as whether the start time falls before the end time.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * Every constructor parameter defaults to null, so YbCoupon() builds an empty instance. The
 * generated equals compares all 21 properties, and BigDecimal equality counts scale, so two
 * coupons whose amount is 1.0 and 1.00 are not equal.
 */
@Allopen
@ApiModel(description = "优惠券表", value = "YbCoupon对象")
data class YbCoupon constructor(
    @ApiModelProperty(value = "主键")
    var id: Long? = null,
    @ApiModelProperty(value = "类型")
    var type:Int? = null,
    @ApiModelProperty(value = "创建时间")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty(value = "更新时间")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value = "版本号")
    var version: Int? = null,
    @ApiModelProperty("备注")
    var remark: String? = null,
    @ApiModelProperty("状态0记录不可用，1，正常")
    var status: Int? = null,
    @ApiModelProperty("业务状态")
    var result:Int? = null,
    @ApiModelProperty("前台是否可见")
    var visible: Int? = null,
    @ApiModelProperty(value = "优惠券名称")
    var name: String? = null,
    @ApiModelProperty(value = "优惠券图标")
    var icon:String? = null,
    @ApiModelProperty("优惠券开始时间")
    var startTime: LocalDateTime? = null,
    @ApiModelProperty("优惠券截止时间")
    var endTime: LocalDateTime? = null,
    @ApiModelProperty(value = "优惠券限制人数")
    var nums: Int? = null,
    @ApiModelProperty(value = "商家ID")
    var shopId:Long? = null,
    @ApiModelProperty(value = "活动内容及规则")
    var content: String? = null,
    @ApiModelProperty(value = "优惠券使用消费下限")
    var limitPrice: BigDecimal? = null,
    @ApiModelProperty(value = "能否和别的优惠一起使用")
    var overlay: Int? = null,
    @ApiModelProperty("优惠券关联活动")
    var activityId: Long? = null,
    @ApiModelProperty("抵扣金额")
    var amount: BigDecimal? = null,
    @ApiModelProperty("组合优惠券ID")
    var groupId:Long? = null

)
