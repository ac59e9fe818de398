/*
 * Holds one tag record as a data class whose thirteen mutable, nullable properties all default to
 * null, so an instance can be created empty and filled one field at a time. Swagger annotations
 * document the model and each property, and Joda LocalDateTime holds the creation and update
 * times.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * All properties sit in the primary constructor, so equals, hashCode and copy take in every field,
 * version and timestamps included; nothing here checks that type is 1 or 2 or that status is 0 or
 * 1.
 */
@Allopen
@ApiModel(description = "标签表", value = "YbTag对象")
data class YbTag (

            @ApiModelProperty(value = "主键")  var id:Long? = null,
            @ApiModelProperty(value = "类型1，接龙选择标签，2用户标签")  var type:Int? = null,
            @ApiModelProperty(value = "创建时间")  var createTime:LocalDateTime? = null,
            @ApiModelProperty(value = "更新时间")  var updateTime:LocalDateTime? = null,
            @ApiModelProperty(value = "版本号")  var version:Int? = null,
            @ApiModelProperty(value = "备注")  var remark:String? = null,
            @ApiModelProperty(value = "状态 0物理删除 1正常使用")  var status:Int? = null,
            @ApiModelProperty(value = "业务状态,预留")  var result:Int? = null,
            @ApiModelProperty(value = "几级类目")  var level:Int? = null,
            @ApiModelProperty(value = "标签名称")  var name:String? = null,
            @ApiModelProperty(value = "标签图标")  var icon:String? = null,
            @ApiModelProperty(value = "标签编码")  var code:String? = null,
            @ApiModelProperty(value = "前台可见")  var visible:Int? = null,
) {
}
