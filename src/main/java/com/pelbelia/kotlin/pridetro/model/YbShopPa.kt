package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * 商铺购买协议表
 */
@Allopen
@ApiModel(value = "YbShopPa对象", description = "商铺购买协议表")
data class YbShopPa(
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

        @ApiModelProperty("业务状态")
        var result: Int? = null,

        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,

        @ApiModelProperty("商户ID")
        var shopId: Long? = null,

        @ApiModelProperty("协议内容")
        var content: String? = null,

        @ApiModelProperty("协议地址")
        var url: String? = null,

        @ApiModelProperty("图标")
        var icon: String? = null,

        @ApiModelProperty("协议名称")
        var name: String? = null
)
