/*
 * Holds one record linking a role id to a module id, with a type, Joda timestamps, a version
 * number and status, result and visibility flags, each described for the Swagger API docs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Every property is a nullable var that defaults to null, so an empty instance can be built and
 * then filled field by field; the data class equality and copy cover all eleven properties.
 */
@ApiModel(value = "YbSysRoleModule对象", description = "角色模块表")
@Allopen
data class YbSysRoleModule(
        @ApiModelProperty(value = "主键")
        var id: Long? = null,
        @ApiModelProperty(value = "角色id")
        var roleId: Long? = null,
        @ApiModelProperty(value = "模块id")
        var moduleId: Long? = null,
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
        @ApiModelProperty(value = "前台是否可见")
        var visible: Int? = null
)
