package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * <p>
 * 活动表
 * </p>
 *
 */
@Allopen
@ApiModel(description = "活动表", value = "YbActivity对象")
data class YbActivity(

    @ApiModelProperty("主键")
    var id: Long? = null,

    @ApiModelProperty("类型")
    var type: Int? = null,

    @ApiModelProperty("创建时间")
    var createTime: LocalDateTime? = null,

    @ApiModelProperty("更新时间")
    var updateTime: LocalDateTime? = null,

    @ApiModelProperty("版本号")
    var version: Int? = null,

    @ApiModelProperty("备注")
    var remark: String? = null,

    @ApiModelProperty("状态0记录不可用，1，正常")
    var status: Int? = null,

    @ApiModelProperty("业务状态")
    var result: Int? = null,

    @ApiModelProperty("前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty("活动名称")
    var name: String? = null,

    @ApiModelProperty("活动地址")
    var url: String? = null,

    @ApiModelProperty("活动图标")
    var icon: String? = null,

    @ApiModelProperty("活动大图")
    var img: String? = null,

    @ApiModelProperty("活动排名")
    var seq: Int? = null,

    @ApiModelProperty("活动是否包含优惠券")
    var hasCoupon: Int? = null,

    @ApiModelProperty("活动开始时间")
    var startTime: LocalDateTime? = null,

    @ApiModelProperty("活动截止时间")
    var endTime: LocalDateTime? = null,

    @ApiModelProperty("活动限制人数")
    var nums: Int? = null,

    @ApiModelProperty("商家ID")
    var shopId: Long? = null,

    @ApiModelProperty("活动内容及规则")
    var content: String? = null,

    @ApiModelProperty("活动报名开始时间")
    var signupTime: LocalDateTime? = null,

    @ApiModelProperty("活动报名截止时间")
    var deadlineTime: LocalDateTime? = null
)
