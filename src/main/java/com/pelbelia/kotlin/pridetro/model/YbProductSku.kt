/*
 * Holds one SKU record as a plain Kotlin data class whose fields all default to null, so an
 * instance can be built empty and then filled in property by property. Swagger annotations attach
 * a description to the type and to every field for generated API documentation, without changing
 * runtime behaviour. No logic, validation or derived values live here.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * As a data class with var properties, its equals, hashCode, toString and copy cover all 26
 * constructor fields, so changing a field after the instance is in a HashSet changes its hash and
 * strands it there. BigDecimal fields compare by scale as well, so a sellPrice of 1.0 and one of
 * 1.00 make two otherwise equal instances unequal.
 */
@ApiModel(value = "YbProductSku对象", description = "sku表")
@Allopen
data class YbProductSku(
    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "产品ID")
    var productId: Long? = null,

    @ApiModelProperty(value = "商铺ID")
    var shopId: Long? = null,

    @ApiModelProperty(value = "是否包含文件,图片")
    var hasFile: Int? = null,

    @ApiModelProperty(value = "单位ID")
    var unitId: Long? = null,

    @ApiModelProperty(value = "单位名称")
    var unitName: String? = null,

    @ApiModelProperty(value = "SKU显示图片地址")
    var skuUrl: String? = null,

    @ApiModelProperty(value = "SKU名称")
    var skuName: String? = null,

    @ApiModelProperty(value = "SKU介绍")
    var skuContent: String? = null,

    @ApiModelProperty(value = "库存")
    var storage: Int? = null,

    @ApiModelProperty(value = "批次号")
    var batchNo: String? = null,

    @ApiModelProperty(value = "销量")
    var sells: Long? = null,

    @ApiModelProperty(value = "销量金额")
    var sellsMoney: BigDecimal? = null,

    @ApiModelProperty(value = "售卖单价")
    var sellPrice: BigDecimal? = null,

    @ApiModelProperty(value = "成本价")
    var costPrice: BigDecimal? = null,

    @ApiModelProperty(value = "实际成交价")
    var actualPrice: BigDecimal? = null,

    @ApiModelProperty(value = "1表示普通SKU 2表示色卡")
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

    @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
    var result: Int? = null,

    @ApiModelProperty(value = "富文本信息")
    var h5: String? = null,

    @ApiModelProperty(value = "顺序号")
    var seq: Int? = null,

    @ApiModelProperty(value = "是否可见 0 不可见 1可见")
    var visible: Int? = null

)
