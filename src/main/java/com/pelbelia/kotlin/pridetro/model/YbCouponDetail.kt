package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
* 优惠券详情表
 */
@Allopen
@ApiModel(value = "YbCouponDetail对象", description = "优惠券详情表")
data class YbCouponDetail (

    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "类型")
    var type: Int? = null,

    @ApiModelProperty(value = "创建时间")
    var createTime: LocalDateTime? = null,

    @ApiModelProperty(value = "更新时间")
    var updateTime: LocalDateTime? = null,

    @ApiModelProperty(value = "版本号")
    var version: Int? = null,

    @ApiModelProperty(value = "备注")
    var remark: String? = null,

    @ApiModelProperty(value = "状态0记录不可用，1，正常")
    var status: Int? = null,

    @ApiModelProperty(value = "业务状态")
    var result: Int? = null,

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty(value = "优惠券ID")
    var couponId: Long? = null,

    @ApiModelProperty(value = "用户ID")
    var userId: Long? = null,

    @ApiModelProperty(value = "优惠券开始时间")
    var startTime: LocalDateTime? = null,

    @ApiModelProperty(value = "优惠券截止时间")
    var endTime: LocalDateTime? = null,

    @ApiModelProperty(value = "商家ID")
    var shopId: Long? = null,

    @ApiModelProperty(value = "优惠券使用消费下限")
    var limitPrice: BigDecimal? = null,

    @ApiModelProperty(value = "使用关联的优惠券ID")
    var referId: Long? = null,

    @ApiModelProperty(value = "抵扣金额")
    var amount: BigDecimal? = null,

    @ApiModelProperty(value = "组合优惠券ID")
    var groupId: Long? = null,

    @ApiModelProperty(value = "备注，不使用remark")
    var note: String? = null

)
