/*
 * Holds one published post as a Swagger-documented model, with its title, content, owner,
 * timestamps, status flags, pin window, ordering and engagement counters. Every property is
 * nullable and defaults to null, so a caller can build it empty and fill only some fields.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * Being a data class, equals, hashCode, toString and copy all use every constructor property.
 * Since each one is a var, changing a field after the object is put in a hash-based set or map
 * changes its hashCode, and the entry can no longer be found.
 */
@Allopen
@ApiModel(description="信息发布表", value="YbPublish对象")
data class YbPublish(
        @ApiModelProperty(value="主键")
        var id: Long?=null,
        @ApiModelProperty(value="类型")
        var type: Int?=null,
        @ApiModelProperty(value="创建时间")
        var createTime: LocalDateTime?=null,
        @ApiModelProperty(value="更新时间")
        var updateTime: LocalDateTime?=null,
        @ApiModelProperty(value="版本号")
        var version: Int?=null,
        @ApiModelProperty(value="备注")
        var remark: String?=null,
        @ApiModelProperty(value="状态0记录不可用，1，正常")
        var status: Int?=null,
        @ApiModelProperty(value="业务状态")
        var result: Int?=null,
        @ApiModelProperty(value="前台是否可见")
        var visible: Int?=null,
        @ApiModelProperty(value="用户ID")
        var userId: Long?=null,
        @ApiModelProperty(value="发布内容")
        var content: String?=null,
        @ApiModelProperty(value="大图")
        var icon: String?=null,
        @ApiModelProperty(value="发布的标题")
        var name: String?=null,
        @ApiModelProperty(value="是否置顶")
        var top: Int?=null,
        @ApiModelProperty(value="置顶开始时间")
        var topStartTime: LocalDateTime?=null,
        @ApiModelProperty(value="置顶结束时间")
        var topEndTime: LocalDateTime?=null,
        @ApiModelProperty(value="置顶次数")
        var topTimes: Int?=null,
        @ApiModelProperty(value="推荐/级别")
        var recommend: Int?=null,
        @ApiModelProperty(value="排序")
        var seq: Int?=null,
        @ApiModelProperty(value="阅读数")
        var watches: Int?=null,
        @ApiModelProperty(value="评论数")
        var comments: Int?=null,
        @ApiModelProperty(value="评论数")
        var shares: Int?=null,
        @ApiModelProperty(value="点赞数")
        var likes: Int?=null,
        @ApiModelProperty(value="转发数")
        var transfers: Int?=null){
}
