/*
 * Represents one user's search entry: the searched text and the user's id. It has the same audit
 * fields as the keyword-statistics record and is annotated for Swagger-generated API docs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * It has no count field, so this record does not tally repeated searches. createTime and
 * updateTime use Joda LocalDateTime, which holds no time zone or offset. All eleven properties
 * default to null.
 */
@Allopen
@ApiModel(value = "YbSearchHistory对象", description = "用户检索内容表")
data class YbSearchHistory(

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

        @ApiModelProperty(value = "搜索内容")
        var content: String? = null,

        @ApiModelProperty(value = "用户ID")
        var userId: Long? = null

)
