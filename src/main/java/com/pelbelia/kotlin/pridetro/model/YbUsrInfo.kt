package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import java.math.BigDecimal

import org.joda.time.LocalDateTime

/**
 * 用户信息表
 */

@Allopen
@ApiModel(value = "YbUsrInfo对象", description = "用户信息表")
data class YbUsrInfo (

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

    @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
    var result: Int? = null,

    @ApiModelProperty(value = "性别")
    var gender: Int? = null,

    @ApiModelProperty(value = "真实姓名")
    var realName: String? = null,

    @ApiModelProperty(value = "昵称")
    var nick: String? = null,

    @ApiModelProperty(value = "签名")
    var sign: String? = null,

    @ApiModelProperty(value = "头像")
    var headImg: String? = null,

    @ApiModelProperty(value = "授信分")
    var trusts: Int? = null,

    @ApiModelProperty(value = "积分信息")
    var points: Int? = null,

    @ApiModelProperty(value = "票总数")
    var tickets: Int? = null,

    @ApiModelProperty(value = "身份证号")
    var idcardNo: String? = null,

    @ApiModelProperty(value = "身份证正面")
    var idcardFront: String? = null,

    @ApiModelProperty(value = "手持身份正")
    var holdIdcard: String? = null,

    @ApiModelProperty(value = "身份证背面")
    var idcardBack: String? = null,

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,

    @ApiModelProperty(value = "账户余额")
    var account: BigDecimal? = null,

    @ApiModelProperty(value = "用户自我介绍")
    var content: String? = null,

    @ApiModelProperty(value = "用户主页背景图片")
    var bgImg: String? = null,

    @ApiModelProperty(value = "用户标签")
    var tags: String? = null,

    @ApiModelProperty(value = "支付宝账号")
    var alipayNo: String? = null,

    @ApiModelProperty(value = "微信账号")
    var wechatNo: String? = null,

    @ApiModelProperty(value = "第一个接龙")
    var firstChain: Long? = null
)
