/*
 * Holds OSS storage settings as nullable mutable properties with a no-argument constructor, so
 * each value stays null until it is set; the Swagger annotations describe the fields for API docs.
 */
package com.pelbelia.kotlin.pridetro.model.dto.system

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * @description: Oss配置信息
 */
@ApiModel(description = "Oss配置信息", value = "Oss配置信息")
class OssConfig {
	@ApiModelProperty("accessKey")
	var accessKey: String? = null
	@ApiModelProperty("accessSecret")
	var accessSecret: String? = null
	@ApiModelProperty("bucketName")
	var bucketName: String? = null
	@ApiModelProperty("cdnUrl")
	var cdnUrl: String? = null
	@ApiModelProperty("dir")
	var dir: String? = null
	@ApiModelProperty("ossUrl")
	var ossUrl: String? = null
}
