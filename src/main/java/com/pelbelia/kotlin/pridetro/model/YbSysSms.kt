package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * <p>
 * 短信表
 * </p>
 *
 */
@ApiModel(value = "YbSysSms对象", description = "短信表")
@Allopen
data class YbSysSms(

        @ApiModelProperty(value = "主键")
		var id: Long? = null,

        @ApiModelProperty(value = "短信内容有效值")
		var value: String? = null,

        @ApiModelProperty(value = "手机号码")
		var mobile: String? = null,

        @ApiModelProperty(value = "发送内容")
		var content: String? = null,

        @ApiModelProperty(value = "发送时间")
		var sendTime: LocalDateTime? = null,

        @ApiModelProperty(value = "短信发送的唯一标识")
        var sid: String? = null,


        @ApiModelProperty(value = "发送渠道")
		var serveId: Long? = null,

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

        @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
		var result: Int? = null,

        @ApiModelProperty(value = "租户ID")
		var tenantId: Int? = null,

        @ApiModelProperty(value = "前台是否可见")
		var visible: Int? = null

)
