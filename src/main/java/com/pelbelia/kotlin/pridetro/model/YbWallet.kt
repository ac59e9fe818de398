package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * <p>
 * 钱包表
 * </p>
 *
 */
@Allopen
@ApiModel(value = "YbWallet对象", description = "钱包表")
data class YbWallet(

    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "类型1余额买单，2店铺收款，3用户钱包示例品牌分润 4店铺钱包示例品牌分润，5退款至用户钱包，6店铺退款给用户，7店主收到店铺收益，8店铺收益转出到店主钱包，9用户钱包好友注册分润，11提现,13充值")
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

    @ApiModelProperty(value = "操作金额")
    var amount: BigDecimal? = null,

    @ApiModelProperty(value = "商铺ID")
    var shopId: Long? = null,

    @ApiModelProperty(value = "操作对应的事件ID")
    var referId: Long? = null,

    @ApiModelProperty(value = "钱包明细描述")
    var content: String? = null,

    @ApiModelProperty(value = "提现回复或者备注理由")
    var note: String? = null

)
