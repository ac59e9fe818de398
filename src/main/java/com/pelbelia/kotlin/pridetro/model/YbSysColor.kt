/*
 * Describes one entry of the colour-card dictionary: a colour code and an image address, plus the
 * same bookkeeping fields the audit model carries. Its Swagger description says rows are read only
 * and used when a merchant adds colour-card SKUs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * All eleven properties are nullable vars defaulting to null, so an instance can start empty and
 * be filled field by field. Per the field descriptions, type 1 marks goods, and status 0 marks an
 * unusable record while 1 marks a normal one.
 */
@Allopen
@ApiModel(value = "YbSysColor对象", description = "色卡字典表，此表不允许手动操作，为商家添加色卡SKU时只读调用")
data class YbSysColor(

        @ApiModelProperty("主键")
        var id: Long? = null,

        @ApiModelProperty("业务类型，描述该文件用于存储什么信息，1表示商品")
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

        @ApiModelProperty("色号")
        var code: String? = null,

        @ApiModelProperty("图片地址")
        var img: String? = null


)
