package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import java.math.BigDecimal

import org.joda.time.LocalDateTime

/**
 * 订单表
 *
 */
@Allopen
@ApiModel(value = "YbOrder对象", description = "订单表")
data class YbOrder(
        @ApiModelProperty(value = "主键")
        var id: Long? = null,

        @ApiModelProperty(value = "类型1，是商品订单，2是抢购订单，3是购物车")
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

        @ApiModelProperty(value = "业务状态 默认业务状态下单1，99（支付中） 100（支付成功）108（商家接单） 110（待收货已经发货）118（商家拒绝接单） 122（申请退款）121（申请退货） 130（商家同意退货）131（商家拒绝退货）132（商家同意退款）133（商家拒绝退款）141（买家二次申请退货） 150（商家处理退货单）退款成功	196（取消订单）已收货200")
        var result: Int? = null,

        @ApiModelProperty(value = "聚合订单编号")
        var unionNo: String? = null,

        @ApiModelProperty(value = "用户ID")
        var userId: Long? = null,

        @ApiModelProperty(value = "商铺ID")
        var shopId: Long? = null,

        @ApiModelProperty(value = "类目ID")
        var cateId: Long? = null,

        @ApiModelProperty(value = "SKU_id")
        var skuId: Long? = null,

        @ApiModelProperty(value = "数量")
        var nums: Int? = null,

        @ApiModelProperty(value = "商品ID")
        var productId: Long? = null,

        @ApiModelProperty(value = "应付费用")
        var dealPrice: BigDecimal? = null,

        @ApiModelProperty(value = "打折金额")
        var discountPrice: BigDecimal? = null,

        @ApiModelProperty(value = "单品实际在订单中的价格")
        var actualPrice: BigDecimal? = null,

        @ApiModelProperty(value = "该订单的SKU单价")
        var unitPrice: BigDecimal? = null,

        @ApiModelProperty(value = "支付类型: wechat微信支付,alipay支付宝支付,wallet余额支付,offline线下支付")
        var payType: String? = null,

        @ApiModelProperty(value = "前台是否可见")
        var visible: Int? = null,

        @ApiModelProperty(value = "批次号")
        var batchNo: String? = null,

        @ApiModelProperty(value = "消耗积分")
        var costPoints: Int? = 0,


        @ApiModelProperty(value = "退款状态（0：初始化，1：退款申请中，2：退款申请通过，3：退款申请拒绝）")
        var refund: Int? = 0,

        @ApiModelProperty(value = "退款意见")
        var refundResult: String? = null,

        @ApiModelProperty(value = "退款金额")
        var refundSum: BigDecimal? = null,

        @ApiModelProperty(value = "当前阶梯")
        var refundLadder: Int? = null,

        @ApiModelProperty(value = "备注")
        var note: String? = null,


        @ApiModelProperty(value = "可用布票数")
        var tickets: Int? = null,

        @ApiModelProperty(value = "实际使用补票数")
        var actualTickets: Int? = null,

        @ApiModelProperty(value = "商品名称")
        var productName: String? = null,

        @ApiModelProperty(value = "对应的SKU名称")
        var skuName: String? = null,

        @ApiModelProperty(value = "sku图片地址")
        var skuUrl: String? = null
) {

}
