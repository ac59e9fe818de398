/*
 * Represents one keyword-statistics record. It holds a search keyword and its search count, plus
 * audit fields for id, timestamps, version and status flags. Swagger annotations describe each
 * property in the generated API docs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * As a data class, equals, hashCode, toString and copy cover all eleven properties. Each defaults
 * to null, so building it with no arguments gives an empty record that callers fill field by
 * field.
 */
@Allopen
@ApiModel(value = "YbSearch对象", description = "搜索字段统计表")
data class YbSearch(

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

        @ApiModelProperty(value = "搜索关键字")
        var keyword: String? = null,

        @ApiModelProperty(value = "检索次数")
        var times: Long? = null

)
