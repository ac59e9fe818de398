package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * <p>
 * 商品表
 * </p>
 *
 */

@Allopen
@ApiModel(value="YbProduct对象", description="商品表")
data class YbProduct (

    @ApiModelProperty(value = "主键")
        var id: Long? = null,

    @ApiModelProperty(value = "商铺ID")
        var shopId: Long? = null,

    @ApiModelProperty(value = "商品名称")
        var productName: String? = null,

    @ApiModelProperty(value = "商品显示图片地址")
        var productUrl: String? = null,

    @ApiModelProperty(value = "是否包含文件,图片")
        var hasFile: Int? = null,

    @ApiModelProperty(value = "单位ID")
        var unitId: Long? = null,

    @ApiModelProperty(value = "单位名称")
        var unitName: String? = null,

    @ApiModelProperty(value = "推荐/级别")
        var recommend: Int? = null,

    @ApiModelProperty(value = "商品介绍")
        var productContent: String? = null,

    @ApiModelProperty(value = "售卖单价")
        var sellPrice: BigDecimal? = null,

    @ApiModelProperty(value = "成本价")
        var costPrice: BigDecimal? = null,

    @ApiModelProperty(value = "实际成交价")
        var actualPrice: BigDecimal? = null,

    @ApiModelProperty(value = "业务类型，1表示普通商品，2以上表示特殊商品，22表示账户余额充值对应的商品")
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

    @ApiModelProperty(value = "-1审核失败 0待审核，1上架，2下架，10关店，-10冻结,-100店铺冻结")
        var result: Int? = null,

    @ApiModelProperty(value = "前台是否可见")
        var visible: Int? = null,

    @ApiModelProperty(value = "富文本信息")
        var h5: String? = null,

    @ApiModelProperty(value = "二维码url")
        var qrCode: String? = null,

    @ApiModelProperty(value = "产地")
        var place: String? = null,

    @ApiModelProperty(value = "是否现货 0：否  1：是")
        var spot: Int? = null,

    @ApiModelProperty(value = "排序")
        var seq: Int? = null,

    @ApiModelProperty(value = "置顶次数")
        var top: Int? = null,

    @ApiModelProperty(value = "门幅")
        var doorWidth: String? = null,

    @ApiModelProperty(value = "克重")
        var gramWeight: String? = null,

    @ApiModelProperty(value = "货号")
        var itemNo: String? = null
)
