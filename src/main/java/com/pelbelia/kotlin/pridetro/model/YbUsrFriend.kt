/*
 * Holds one friend-table row linking userId to friendId, with a type, a permission string, status,
 * result and visibility flags, a version and Joda timestamps, each field described for Swagger API
 * docs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * All twelve properties are nullable vars defaulting to null, so an empty instance can be filled
 * field by field; data-class equals and hashCode use all twelve.
 */
@Allopen
@ApiModel(value="YbUsrFriend对象", description="好友表")
data class YbUsrFriend (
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
    @ApiModelProperty(value = "用户ID")
    var userId: Long? = null,
    @ApiModelProperty(value = "好友ID")
    var friendId: Long? = null,
    @ApiModelProperty(value = "好友权限")
    var permission: String? = null
)
