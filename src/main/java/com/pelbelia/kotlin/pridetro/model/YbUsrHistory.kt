/*
 * Holds one browsing-history row recording which user viewed which object (referId), where type 1
 * marks a product and 2 a merchant per its Swagger text, plus status, result, visibility, a
 * version, a time-unit string and Joda timestamps.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * Every property defaults to null, so a no-argument constructor exists; changing any var changes
 * the data-class hashCode, which covers all twelve properties.
 */
@Allopen
@ApiModel(value="YbUsrHistory对象", description="用户浏览历史表")
data class YbUsrHistory (
    @ApiModelProperty(value = "主键")
    var id: Long? = null,
    @ApiModelProperty(value = "业务类型，1表示商品   2表示商家")
    var type: Int? = null,
    @ApiModelProperty(value = "用户ID")
    var userId: Long? = null,
    @ApiModelProperty(value = "浏览对象ID")
    var referId: Long? = null,
    @ApiModelProperty(value = "创建时间")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty(value = "更新时间")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value = "版本号")
    var version: Int? = null,
    @ApiModelProperty(value = "状态0记录不可用，1，正常")
    var status: Int? = null,
    @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
    var result: Int? = null,
    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,
    @ApiModelProperty(value = "备注")
    var remark: String? = null,
    @ApiModelProperty(value = "时间单位")
    var timeUnit: String? = null
)
