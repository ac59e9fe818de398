/*
 * Holds one audit record as a mutable data class: the operating user's ID, the audited path, the
 * response with its code and the handling time in milliseconds. It also carries the bookkeeping
 * fields shared with the colour model: type, create and update times, version, remark, status,
 * result and visible.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * All fourteen properties are nullable vars defaulting to null, so an empty instance can be built
 * and filled field by field. Per the field descriptions, status 0 marks an unusable record, and a
 * result at or below zero means the business state awaits update. Duration is an Int, so it caps
 * at 2,147,483,647 ms, about 24.8 days.
 */
@Allopen
@ApiModel(value = "YbSysAudit对象", description = "审计表")
data class YbSysAudit(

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

        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,

        @ApiModelProperty("操作用户ID")
        var userId: Long? = null,

        @ApiModelProperty("审计路径")
        var path: String? = null,

        @ApiModelProperty("结果")
        var response: String? = null,

        @ApiModelProperty("结果编码")
        var responseCode: String? = null,

        @ApiModelProperty("处理时间毫秒数")
        var duration: Int? = null


)
