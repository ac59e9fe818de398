package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime
import java.math.BigDecimal

/**
 * 商家表
 *
 */
@Allopen
@ApiModel(value = "YbShop对象", description = "商家表")
data class YbShop(
        @ApiModelProperty(value = "主键")
        var id:Long?=null, //主键
        @ApiModelProperty(value = "商铺名称")
        var shopName:String?=null,
        @ApiModelProperty(value = "账户余额")
        var account:BigDecimal?=null,
        @ApiModelProperty(value = "用户ID，负责人ID")
        var userId:Long?=null,
        @ApiModelProperty(value = "营业执照")
        var lience:String?=null,
        @ApiModelProperty(value = "账户卡号")
        var accountNo:String?=null,
        @ApiModelProperty(value = "银行编号")
        var bankCode:String?=null,
        @ApiModelProperty(value = "开户行信息")
        var bankName:String?=null,
        @ApiModelProperty(value = "税号，统一社会信用代码")
        var taxNo:String?=null,
        @ApiModelProperty(value = "公司全称")
        var company:String?=null,
        @ApiModelProperty(value = "商标地址")
        var logoUrl:String?=null,
        @ApiModelProperty(value = "支付宝账号")
        var alipayNo:String?=null,
        @ApiModelProperty(value = "微信账号")
        var wechatNo:String?=null,
        @ApiModelProperty(value = "支付宝收款二维码")
        var alipay2wm:String?=null,
        @ApiModelProperty(value = "微信收款二维码")
        var wechat2wm:String?=null,
        @ApiModelProperty(value = "联系电话1")
        var phone1:String?=null,
        @ApiModelProperty(value = "联系电话2")
        var phone2:String?=null,
        @ApiModelProperty(value = "商店签名")
        var signs:String?=null,
        @ApiModelProperty(value = "业务类型，1表示企业商户，2表示个体户，3表示个人")
        var type:Int?=null,
        @ApiModelProperty(value = "创建时间")
        var createTime:LocalDateTime?=null,
        @ApiModelProperty(value = "更新时间")
        var updateTime:LocalDateTime?=null,
        @ApiModelProperty(value = "版本号")
        var version:Int?=null,
        @ApiModelProperty(value = "公告")
        var remark:String?=null,
        @ApiModelProperty(value = "状态0记录不可用，1，正常")
        var status:Int?=null,
        @ApiModelProperty(value = "-1审核不通过,0待审核，1正常营业，10表示关店，-100表示店铺被锁定")
        var result:Int?=null,
        @ApiModelProperty(value = "前台是否可见")
        var visible:Int?=null,
        @ApiModelProperty(value = "地址")
        var address:String?=null,
        @ApiModelProperty(value = "真实姓名")
        var realName:String?=null,
        @ApiModelProperty(value = "审核消息")
        var auditMsg:String?=null,
        @ApiModelProperty(value = "公告")
        var note:String?=null,
        @ApiModelProperty(value = "商家等级，1表示普通商家，2表示入驻商家，3表示签约商家,4.自营商家")
        var level:Int?=null,
        @ApiModelProperty(value = "分销利润")
        var profits:BigDecimal?=null,
        @ApiModelProperty(value = "推荐/级别")
        var recommend:Int?=null,
        @ApiModelProperty(value = "票总数")
        var tickets:Int?=null

)
