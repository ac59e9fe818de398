/*
 * Holds one row linking a product to a fashion record, per the Swagger descriptions, along with
 * the owning user, the shop, the distribution profit, status flags and bookkeeping fields such as
 * creation time, update time and version. Every property is nullable, mutable and defaults to
 * null, so an instance can be built empty and then filled field by field.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. As a data class, its equals and hashCode compare all fourteen properties, including
 * id, version and both timestamps.
 */
@Allopen
@ApiModel(value = "YbFashionProduct对象", description = "影领时尚商品关联表")
data class YbFashionProduct
(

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

        @ApiModelProperty(value = "用户ID")
        var userId: Long? = null,

        @ApiModelProperty(value = "影领时尚ID")
        var fashionId: Long? = null,

        @ApiModelProperty(value = "商品ID")
        var productId: Long? = null,

        @ApiModelProperty(value = "分销利润")
        var profits: BigDecimal? = null,

        @ApiModelProperty(value = "商铺ID")
        var shopId: Long? = null
)
