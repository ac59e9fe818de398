/*
 * Holds one aggregated order record, a row with amounts, refund, delivery and payment details, as
 * a Kotlin data class whose Swagger annotations describe each property for generated API
 * documentation. Every property is a nullable var that defaults to null, so an instance can be
 * built empty or with any subset set by name and then filled in later.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * The codes in these descriptions, such as status, result, refund, expressType and payType, are
 * text only; nothing here checks them, so any Int or String is accepted, and a missing value stays
 * null rather than taking a default code. Money values use BigDecimal, so equals, and therefore
 * the data class's equality, treats 1.0 and 1.00 as different. Because data class equality and
 * hashCode cover every var, changing any property after an instance is placed in a HashSet or used
 * as a HashMap key breaks later lookups.
 */
@ApiModel(value = "YbOrderUnion对象", description = "聚合订单表")
@Allopen
data class YbOrderUnion(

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

    @ApiModelProperty(value = "状态 0物理删除 1正常使用")
    var status: Int? = null,

    @ApiModelProperty(value = "业务状态 默认业务状态下单1，10(订单关闭) 100(支付成功) 109(订单排单) 110(订单发货) 120(订单完成)")
    var result: Int? = null,

    @ApiModelProperty(value = "用户ID")
    var userId: Long? = null,

    @ApiModelProperty(value = "商店ID")
    var shopId: Long? = null,

    @ApiModelProperty(value = "商店名称")
    var shopName: String? = null,

    @ApiModelProperty(value = "聚合订单编号")
    var unionNo: String? = null,

    @ApiModelProperty(value = "支付内部编号")
    var payInNo: String? = null,

    @ApiModelProperty(value = "应付费用")
    var dealPrice: BigDecimal? = null,

    @ApiModelProperty(value = "打折金额")
    var discountPrice: BigDecimal? = null,

    @ApiModelProperty(value = "单品实际在订单中的价格")
    var actualPrice: BigDecimal? = null,

    @ApiModelProperty(value = "运费")
    var fare: BigDecimal? = null,

    @ApiModelProperty(value = "订单地址")
    var address: String? = null,

    @ApiModelProperty(value = "物流方式 1表示运费到付 2表示自提 3表示与商家协商")
    var expressType: Int? = null,

    @ApiModelProperty(value = "评论条数")
    var comments: Int? = null,

    @ApiModelProperty(value = "平台仲裁，为1时不能进行状态跳转")
    var arbitration: Int? = null,

    @ApiModelProperty(value = "支付类型: wechat微信支付,alipay支付宝支付,wallet余额支付,offline线下支付")
    var payType: String? = null,

    @ApiModelProperty(value = "收款人")
    var receiver: String? = null,

    @ApiModelProperty(value = "收款人联系方式")
    var mobile: String? = null,

    @ApiModelProperty(value = "订单邮编")
    var postCode: String? = null,

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty(value = "消耗积分")
    var costPoints: Int? = null,

    @ApiModelProperty(value = "聚合订单描述")
    var content: String? = null,

    @ApiModelProperty(value = "退款状态（0：初始化，1：退款申请中，2：退款申请通过，3：退款申请拒绝）")
    var refund: Int? = null,

    @ApiModelProperty(value = "退款意见")
    var refundResult: String? = null,

    @ApiModelProperty(value = "退款笔数")
    var refundNums: Int? = null,

    @ApiModelProperty(value = "退款金额")
    var refundSum: BigDecimal? = null,

    @ApiModelProperty(value = "地址ID")
    var addressId: Long? = null,

    @ApiModelProperty(value = "备注")
    var note: String? = null,

    @ApiModelProperty(value = "可用布票数")
    var tickets: Int? = null,

    @ApiModelProperty(value = "实际使用补票数")
    var actualTickets: Int? = null,

    @ApiModelProperty(value = "商家改价")
    var furtherReductions: BigDecimal? = null,

    @ApiModelProperty(value = "物流单号，跟踪订单物流信息")
    var expressNo: String? = null


)
