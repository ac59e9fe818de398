package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * <p>
 * 规格单位表
 * </p>
 */
@Allopen
@ApiModel(value = "YbProductUnit对象", description = "规格单位表")
data class YbProductUnit(
        @ApiModelProperty("主键")
    var id: Long? = null,
        @ApiModelProperty("特定商家规格")
    var shopId: Long? = null,
        @ApiModelProperty("特定商品规格")
    var productId: Long? = null,
        @ApiModelProperty("SKU的ID")
    var skuId: Long? = null,
        @ApiModelProperty("特定类目规格")
    var cateId: Long? = null,
        @ApiModelProperty("单位名称，米，千克")
    var unitName: String? = null,
        @ApiModelProperty("业务类型，1表示说说，2表示转发说说，3表示评论说说，4.表示反馈, 5.表示商品评论")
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

)
