/*
 * Holds one shop's express-delivery fare record as a mutable data class whose fields are all
 * nullable and default to null, so it can be created empty and filled field by field. The Swagger
 * annotations only describe each field for generated API docs.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * As a data class, equals and hashCode compare all sixteen fields, so two records with the same id
 * but different updateTime or version are unequal. BigDecimal equality also checks scale, so a
 * fare of 5.0 does not equal 5.00.
 */
@Allopen
@ApiModel(value = "YbShopFare", description = "快递配送表")
data class YbShopFare (
        @ApiModelProperty("主键")
        var id:Long? = null,

        @ApiModelProperty("类型")
        var type:Int? = null,

        @ApiModelProperty("创建时间")
        var createTime:LocalDateTime? = null,

        @ApiModelProperty("更新时间")
        var updateTime:LocalDateTime? = null,

        @ApiModelProperty("版本号")
        var version:Int? = null,

        @ApiModelProperty("备注")
        var remark:String? = null,

        @ApiModelProperty("状态0记录不可用，1，正常")
        var status:Int? = null,

        @ApiModelProperty("业务状态")
        var result:Int? = null,

        @ApiModelProperty("前台是否可见")
        var visible:Int? = null,

        @ApiModelProperty("快递名称")
        var name:String? = null,

        @ApiModelProperty("快递图标")
        var icon:String? = null,

        @ApiModelProperty("配送范围")
        var deliver:String? = null,

        @ApiModelProperty("运费")
        var fare:BigDecimal? = null,

        @ApiModelProperty("价格配置")
        var priceConfig:String? = null,

        @ApiModelProperty("商户ID")
        var shopId:Long? = null,

        @ApiModelProperty("是否默认商户运费，若为1")
        var defaults:Int? = null,


)
