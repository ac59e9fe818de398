package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * IM交流消息表 model
 */
@Allopen
@ApiModel(value = "YbImMessage对象", description = "IM交流消息表")
data class YbImMessage(
    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "顺序")
    var seq: Long? = null,

    @ApiModelProperty(value = "业务类型，1表示说说，2表示转发说说，3表示评论说说，4.表示反馈, 5.表示商品评论")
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

    @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
    var result: Int? = null,

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty(value = "消息标识")
    var token: String? = null,

    @ApiModelProperty(value = "发送方ID")
    var sendId: String? = null,

    @ApiModelProperty(value = "接收方ID")
    var toId: String? = null,

    @ApiModelProperty(value = "消息体")
    var payload: String? = null,

    @ApiModelProperty(value = "消息类型")
    var mesgType: String? = null
)
