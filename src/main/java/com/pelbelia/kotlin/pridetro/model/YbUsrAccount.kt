/*
 * Holds one user account record: an amount with type, status, business-result and visibility
 * codes, the user and related object or user it refers to, and withdrawal details such as channel,
 * account, internal and external codes and the actual amount. Every property is a nullable var
 * that defaults to null, so an instance can be created empty and filled one field at a time.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * The data class derives equals and hashCode from all 21 properties, and BigDecimal equality
 * counts scale, so records with sum 1.0 and 1.00 are not equal.
 */
@ApiModel(value = "YbUsrAccount对象", description = "用户账目表")
@Allopen
data class YbUsrAccount(
    @ApiModelProperty("主键")
    var id: Long? = null,
    @ApiModelProperty("类型")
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
    @ApiModelProperty("业务状态")
    var result: Int? = null,
    @ApiModelProperty("前台可见")
    var visible: Int? = null,
    @ApiModelProperty("用户名称")
    var userId: Long? = null,
    @ApiModelProperty("关联对象ID")
    var referId: Long? = null,
    @ApiModelProperty("金额")
    var sum: BigDecimal? = null,
    @ApiModelProperty("描述")
    var content: String? = null,
    @ApiModelProperty("关联用户ID")
    var referUsrId: Long? = null,
    @ApiModelProperty("提现渠道类型")
    var wtype: String? = null,
    @ApiModelProperty("提现账户")
    var account: String? = null,
    @ApiModelProperty("提现渠道ID")
    var channelId: Long? = null,
    @ApiModelProperty("提现内部编码")
    var inNo: String? = null,
    @ApiModelProperty("支付渠道对应编码")
    var outNo: String? = null,
    @ApiModelProperty("提现用户姓名")
    var name: String? = null,
    @ApiModelProperty("实际提现金额")
    var actualSum: BigDecimal? = null
)
