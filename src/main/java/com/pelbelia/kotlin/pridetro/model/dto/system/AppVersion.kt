package com.pelbelia.kotlin.pridetro.model.dto.system

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * @description: app版本控制
 */
@ApiModel(description = "APP版本控制", value = "APP版本控制")
data class AppVersion(
	@ApiModelProperty("APP平台名称")
	var name: String? = null,
	@ApiModelProperty("版本编码")
	var versionCode: String? = null,
	@ApiModelProperty("版本名称")
	var versionName: String? = null,
	@ApiModelProperty("更新内容")
	var content: String? = null,
	@ApiModelProperty("下载地址")
	var url: String? = null,
	@ApiModelProperty("最小版本号")
	var mini: String? = null,
	var forced: Int = 0
)
