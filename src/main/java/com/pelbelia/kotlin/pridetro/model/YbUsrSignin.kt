/*
 * Holds one user's sign-in record as a plain data class. Every property is a nullable var that
 * defaults to null, so an instance can be created empty and filled in field by field. The Swagger
 * annotations describe each field for generated API documentation.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Because this is a data class, equals, hashCode and copy cover all sixteen constructor
 * properties, including both streak counters and their start and end times.
 */
@Allopen
@ApiModel(value="YbUsrSignin对象",description="签到表")
data class YbUsrSignin (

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

	@ApiModelProperty("业务状态,待更新小于等于0，默认业务状态不可用")
	var result: Int? = null,

	@ApiModelProperty("最大连续签到")
	var maxSignin: Int? = null,

	@ApiModelProperty("最大开始签到时间")
	var maxSigninStart: LocalDateTime? = null,

	@ApiModelProperty("最大签到时间结束")
	var maxSigninEnd: LocalDateTime? = null,

	@ApiModelProperty("当前连续签到")
	var currentSignin: Int? = null,

	@ApiModelProperty("当前开始签到时间")
	var currentSigninStart: LocalDateTime? = null,

	@ApiModelProperty("当前签到时间结束")
	var currentSigninEnd: LocalDateTime? = null,

	@ApiModelProperty("用户ID")
	var userId: Long? = null,

	@ApiModelProperty("前台是否可见")
	var visible: Int? = null
)
