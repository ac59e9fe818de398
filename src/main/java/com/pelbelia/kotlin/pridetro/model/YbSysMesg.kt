/*
 * Holds one message record as a plain data carrier with no behavior of its own: sender and
 * receiver ids, names and logos, title and content, integer codes for message kind, jump action
 * and business type, timestamps, version and status flags. Swagger annotations describe each
 * property in the generated API documentation.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Every property defaults to null, so the class can be built with no arguments and filled field by
 * field. As a data class, its equals, hashCode and copy cover all of these mutable properties, so
 * changing a field changes its hash. Codes such as messageType or result are unchecked Int values,
 * so any number is accepted.
 */
@Allopen
@ApiModel(value = "YbSysMesg对象", description = "消息表")
data class YbSysMesg  (

    @ApiModelProperty(value = "主键")
    open var id: Long? = null,
    @ApiModelProperty(value = "发送者id")
    open var sendId: Long? = null,
    @ApiModelProperty(value = "发送者名称")
    open var sendName: String? = null,
    @ApiModelProperty(value = "发送者logo")
    open var sendLogo: String? = null,
    @ApiModelProperty(value = "接收者id")
    open var receiveId: Long? = null,
    @ApiModelProperty(value = "接收者名称")
    open var receiveName: String? = null,
    @ApiModelProperty(value = "接收者logo")
    open var receiveLogo: String? = null,
    @ApiModelProperty(value = "消息标题")
    open var title: String? = null,
    @ApiModelProperty(value = "消息内容")
    open var content: String? = null,

    @ApiModelProperty(value = "消息类型  1平台给店铺的消息 2平台给用户的消息 3用户给店铺的消息 4店铺给用户的消息，5平台主动发给商铺消息 6平台主动给用户发送消息, 7用户下单 8平台给摄影商家的消息")
    open var messageType: Int? = null,
    @ApiModelProperty(value = "1去商品 2去店铺 3去外部 4去订单")
    open var action: Int? = null,
    @ApiModelProperty(value = "类型 1订单催款消息，发买家，2订单付款成功消息，发卖家 3申请订单退款消息，发卖家 4订单退款成功消息，发买家 5 订单退款拒绝消息，发买家 6 订单仲裁，发买家 7 订单仲裁，发卖家 8订单仲裁，发买家 9订单仲裁，发卖家 10 商家审核消息类型 20示例品牌审核消息类型")
    open var type: Int? = null,
    @ApiModelProperty(value = "创建时间")
    open var createTime: LocalDateTime? = null,
    @ApiModelProperty(value = "更新时间")
    open var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value = "版本号")
    open var version: Int? = null,
    @ApiModelProperty(value = "备注")
    open var remark: String? = null,
    @ApiModelProperty(value = "状态0记录不可用，1，正常")
    open var status: Int? = null,
    @ApiModelProperty(value = "业务状态,0已读，1未读")
    open var result: Int? = null,
    @ApiModelProperty(value = "跳转路径")
    open var config: String? = null,
    @ApiModelProperty(value = "前台是否可见")
    open var visible: Int? = null) {
}
