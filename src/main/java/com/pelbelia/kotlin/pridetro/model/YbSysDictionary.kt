/*
 * Holds one dictionary-table record as a mutable data class, with Swagger annotations describing
 * each key, value, status and tenant field in the API documentation.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Every property is nullable and defaults to null, so an instance can be built empty and filled
 * field by field; as a data class, equality and hashCode cover all fourteen properties, so
 * changing any field changes its hash.
 */
@Allopen
@ApiModel(description = " 字典表",value = "YbSysDictionary对象")
data class YbSysDictionary (

    @ApiModelProperty("主键")
    var id :Long? = null,
    @ApiModelProperty("键")
    var keyName :String? = null,
    @ApiModelProperty("值")
    var value :String? = null,
    @ApiModelProperty("描述")
    var description :String? = null,
    @ApiModelProperty("是否编辑")
    var edits :Int? = null,
    @ApiModelProperty("业务类型，描述该文件用于存储什么信息，1表示商品")
    var type :Int? = null,
    @ApiModelProperty("创建时间")
    var createTime : LocalDateTime? = null,
    @ApiModelProperty("更新时间")
    var updateTime : LocalDateTime? = null,
    @ApiModelProperty("版本号")
    var version :Int? = null,
    @ApiModelProperty("备注")
    var remark :String? = null,
    @ApiModelProperty("状态0记录不可用，1，正常")
    var status :Int? = null,
    @ApiModelProperty("业务状态,待更新小于等于0，默认业务状态不可用")
    var result:Int? = null,
    @ApiModelProperty("租户ID")
    var tenantId :Int? = null,
    @ApiModelProperty("前台是否可见")
    var visible:Int? = null
)
