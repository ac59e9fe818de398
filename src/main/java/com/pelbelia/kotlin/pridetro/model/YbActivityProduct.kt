package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * 活动绑定商品表
 */
@ApiModel(description = "活动绑定商品表", value = "YbActivityProduct对象")
@Allopen
data class YbActivityProduct(


        @ApiModelProperty("主键")
        var id: Long? = null,

        @ApiModelProperty("类型")
        var type: Int? = null,

        @ApiModelProperty("创建时间")
        var createTime: org.joda.time.LocalDateTime? = null,

        @ApiModelProperty("更新时间")
        var updateTime: org.joda.time.LocalDateTime? = null,

        @ApiModelProperty("版本号")
        var version: Int? = null,

        @ApiModelProperty("备注")
        var remark: String? = null,

        @ApiModelProperty("状态0记录不可用，1，正常")
        var status: Int? = null,

        @ApiModelProperty("业务状态")
        var result: Int? = null,

        @ApiModelProperty("商家ID")
        var shopId: Long? = null,

        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,

        @ApiModelProperty("产品ID")
        var productId: Long? = null,

        @ApiModelProperty("活动ID")
        var activityId: Long? = null,

        @ApiModelProperty("审核消息")
        var auditMsg: String? = null,

        @ApiModelProperty("商品排名")
        var seq: Int? = null,

        @ApiModelProperty("是否置顶")
        var top: Int? = null,

        @ApiModelProperty("置顶开始时间")
        var topStartTime: org.joda.time.LocalDateTime? = null,

        @ApiModelProperty("置顶结束时间")
        var topEndTime: org.joda.time.LocalDateTime? = null,

        @ApiModelProperty("置顶次数")
        var topTimes: Int? = null



)
