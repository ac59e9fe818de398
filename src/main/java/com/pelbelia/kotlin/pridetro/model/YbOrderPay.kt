package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * 支付订单表
 */
@Allopen
@ApiModel(description = "支付订单表", value = "YbOrderPay对象")
data class YbOrderPay(
    @ApiModelProperty("主键")
    var id: Long? = null,
    @ApiModelProperty("类型1为订单支付，2为提现")
    var type: Int? = null, //1为订单支付，2为提现
    @ApiModelProperty("创建时间")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty("更新时间")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty("版本号")
    var version: Int? = null,
    @ApiModelProperty("备注")
    var remark: String? = null,
    @ApiModelProperty("状态 0物理删除 1正常使用")
    var status: Int? = null,
    @ApiModelProperty("业务状态,待更新小于等于0，默认业务状态不可用，99表示商家确认（待支付） 代发货100（支付成功） 待收货110（已经发货） 申请退款111 退款成功113 取消订单117 已收货120")
    var result: Int? = null,
    @ApiModelProperty("用户ID")
    var userId: Long? = null,
    @ApiModelProperty("支付内部编号")
    var payInNo: String? = null,
    @ApiModelProperty("支付外部编号")
    var payOutNo: String? = null,
    @ApiModelProperty("应付费用")
    var dealPrice: BigDecimal? = null,
    @ApiModelProperty("打折金额")
    var discountPrice: BigDecimal? = null,
    @ApiModelProperty("单品实际在订单中的价格")
    var actualPrice: BigDecimal? = null,
    @ApiModelProperty("前台是否可见")
    var visible: Int? = null,
    @ApiModelProperty("支付别名")
    var payAlias: String? = null,
    @ApiModelProperty("消耗积分")
    var costPoints: Int? = 0,
    @ApiModelProperty("支付订单描述")
    var content: String? = null,
    @ApiModelProperty("备注")
    var note: String? = null,
    @ApiModelProperty("可用布票数")
    var tickets: Int? = null,
    @ApiModelProperty("实际使用补票数")
    var actualTickets: Int? = null,
    @ApiModelProperty("支付类型: wechat微信支付,alipay支付宝支付,wallet余额支付,offline线下支付")
    var payType: String? = null,
    @ApiModelProperty("支付渠道ID")
    var channelId: Long? = null
)
