package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * <p>
 * 事件发送表
 * </p>
 *
 */
@Allopen
@ApiModel(value = "YbEventDetail对象", description = "事件发送表")
data class YbEventDetail  (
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
        @ApiModelProperty(value = "事件ID")
        var eventId: Long? = null,
        @ApiModelProperty(value = "事件影响的用户ID")
        var userId: Long? = null
)
