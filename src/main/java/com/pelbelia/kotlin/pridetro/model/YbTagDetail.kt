/*
 * Holds one row that joins a tag, through tagId, to another object, through referId, and repeats
 * the tag's type, status, version, visibility and timestamp fields. As in the tag model, every
 * property is mutable, nullable and null by default.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * The documented codes are not enforced: type should be 1 for relay-selection tags or 2 for user
 * tags, and status 0 for physical deletion or 1 for normal use.
 */
@Allopen
@ApiModel(description = "标签关联表", value = "YbTagDetail对象")
data class YbTagDetail (

            @ApiModelProperty(value = "主键")  var id:Long? = null,
            @ApiModelProperty(value = "类型1，接龙选择标签，2用户标签")  var type:Int? = null,
            @ApiModelProperty(value = "创建时间")  var createTime:LocalDateTime? = null,
            @ApiModelProperty(value = "更新时间")  var updateTime:LocalDateTime? = null,
            @ApiModelProperty(value = "版本号")  var version:Int? = null,
            @ApiModelProperty(value = "备注")  var remark:String? = null,
            @ApiModelProperty(value = "状态 0物理删除 1正常使用")  var status:Int? = null,
            @ApiModelProperty(value = "业务状态,预留")  var result:Int? = null,
            @ApiModelProperty(value = "标签ID")  var tagId:Long? = null,
            @ApiModelProperty(value = "对象ID")  var referId:Long? = null,
            @ApiModelProperty(value = "前台可见")  var visible:Int? = null,
) {
}
