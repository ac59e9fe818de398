package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * YbSysModule对象
 *
 * 模块表
 */
@Allopen
@ApiModel(value = "YbSysModule对象", description = "模块表")
data class YbSysModule (

    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "模块名称")
    var moduleName: String? = null,

    @ApiModelProperty(value = "模块路径code")
    var moduleCode: String? = null,

    @ApiModelProperty(value = "模块描述")
    var moduleDesc: String? = null,

    @ApiModelProperty(value = "模块小图标")
    var moduleIcon: String? = null,

    @ApiModelProperty(value = "顺序")
    var seq: Int? = null,

    @ApiModelProperty(value = "父级模块ID")
    var parentId: Long? = null,

    @ApiModelProperty(value = "父级模块名称")
    var parentName: String? = null,

    @ApiModelProperty(value = "等级")
    var level: Int? = null,

    @ApiModelProperty(value = "组件")
    var component: String? = null,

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
