package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * 短信通道商 实体
 */
@Allopen
@ApiModel(value = "YbSysSmsServe对象", description = "短信通道商")
data class YbSysSmsServe(

    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "通道商名称")
    var serveName: String? = null,

    @ApiModelProperty(value = "通道商编码")
    var serveCode: String? = null,

    @ApiModelProperty(value = "发送次数")
    var sendTimes: Int? = null,

    @ApiModelProperty(value = "成功次数")
    var successTimes: Int? = null,

    @ApiModelProperty(value = "通道顺序")
    var seq: Int? = null,

    @ApiModelProperty(value = "类型")
    var type: Int? = null,

    @ApiModelProperty(value = "厂商配置参数,JSON格式保存")
    var config: String? = null,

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

    @ApiModelProperty(value = "租户ID")
    var tenantId: Int? = null,

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,
)
