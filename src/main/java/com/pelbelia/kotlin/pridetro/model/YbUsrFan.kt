/*
 * Holds one row linking followId to userId along with bookkeeping fields. Every property is a
 * nullable var that defaults to null, so a blank instance needs no arguments and readers must
 * check for null before using a value.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * Data-class equality and copy() cover all twelve properties. A copy with one changed field keeps
 * the other eleven, and toString prints remark together with both IDs.
 */
@Allopen
@ApiModel(value = "YbUsrFan对象", description = "用户粉丝表")
data class YbUsrFan (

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

    @ApiModelProperty(value = "关注ID")
    var followId: Long? = null,

    @ApiModelProperty(value = "被关注ID")
    var userId: Long? = null,

    @ApiModelProperty(value = "是否粉丝")
    var regFans: Int? = null
)
