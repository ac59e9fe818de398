/*
 * Holds one product record as a plain carrier with no behavior of its own. Every property is a
 * nullable var defaulting to null, so an instance can be built empty and filled field by field.
 * The Swagger annotations only describe each field for generated API documentation. Info, service
 * and picture data are kept as raw strings, sales money as BigDecimal, and timestamps as Joda
 * LocalDateTime without a time zone.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * As a data class, its equals, hashCode and copy cover every constructor property. Because all of
 * them are mutable, changing any field after placing an instance in a hash-based set or map
 * changes its hash and can make it unfindable.
 */
@ApiModel(value = "YbProductInfo对象", description = "商品信息表，垂直分表数据")
@Allopen
data class YbProductInfo(
    @ApiModelProperty("主键")
    var id: Long? = null,

    @ApiModelProperty("商铺ID")
    var shopId: Long? = null,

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

    @ApiModelProperty("业务状态,-1审核失败 0待审核，1上架，2下架，10关店，-10冻结,-100店铺冻结")
    var result: Int? = null,

    @ApiModelProperty("前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty("销量")
    var sells: Long? = null,

    @ApiModelProperty("销量金额")
    var sellsMoney: BigDecimal? = null,

    @ApiModelProperty("信息JSON")
    var infoContent: String? = null,

    @ApiModelProperty("服务JSON")
    var serviceContent: String? = null,

    @ApiModelProperty("组合图片")
    var combinationPicture: String? = null,

    @ApiModelProperty("店铺推荐")
    var shopRecommend: Int? = null,

    @ApiModelProperty("审核信息")
    var auditMsg: String? = null,

    @ApiModelProperty("是否更新图片 0 没更新 1 已更新")
    var updatePictures: Int? = null,

    @ApiModelProperty("顺序号")
    var seq: Int? = null,

    @ApiModelProperty("视频文件")
    var videoFile: String? = null,

    @ApiModelProperty("允许使用的补票数量")
    var tickets: Int? = null,

    @ApiModelProperty("门幅")
    var doorWidth: String? = null,

    @ApiModelProperty("克重")
    var gramWeight: String? = null,

    @ApiModelProperty("货号")
    var itemNo: String? = null,

    @ApiModelProperty("得分")
    var score: Double? = null,

    @ApiModelProperty("评论条数")
    var comments: Int? = null

)
