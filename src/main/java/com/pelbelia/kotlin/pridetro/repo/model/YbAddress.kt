package com.pelbelia.kotlin.pridetro.repo.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * 字段说明   (description = "地址表")
 */
@ApiModel(value = "YbAddress对象", description = "地址表")
@Allopen
data class YbAddress(
        //主键
        @ApiModelProperty("主键")
        var id: Long? = null,
        //类型
        @ApiModelProperty("类型")
        var type: Int? = null,
        //创建时间
        @ApiModelProperty("创建时间")
        var createTime: LocalDateTime? = null,
        //更新时间
        @ApiModelProperty("更新时间")
        var updateTime: LocalDateTime? = null,
        //版本号
        @ApiModelProperty("版本号")
        var version: Int? = null,
        //备注
        @ApiModelProperty("备注")
        var remark: String? = null,
        //状态0记录不可用，1，正常
        @ApiModelProperty("状态0记录不可用，1，正常")
        var status: Int? = null,
        //业务状态
        @ApiModelProperty("业务状态")
        var result: Int? = null,
        //前台是否可见
        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,
        //国家
        @ApiModelProperty("国家")
        var state: String? = null,
        //省
        @ApiModelProperty("省")
        var province: String? = null,
        //市
        @ApiModelProperty("市")
        var city: String? = null,
        //区
        @ApiModelProperty("区")
        var block: String? = null,
        //街道
        @ApiModelProperty("街道")
        var street: String? = null,
        //村
        @ApiModelProperty("村")
        var village: String? = null,
        //详细地址
        @ApiModelProperty("详细地址")
        var detail: String? = null,
        //邮编
        @ApiModelProperty("邮编")
        var post: String? = null,
        //经度
        @ApiModelProperty("经度")
        var longitude: BigDecimal? = null,
        //维度
        @ApiModelProperty("维度")
        var latitude: BigDecimal? = null,
        //	用户id
        @ApiModelProperty("用户id")
        var userId: Long? = null,
        //收货人
        @ApiModelProperty("收货人")
        var receiver: String? = null,
        //手机号
        @ApiModelProperty("手机号")
        var mobile: String? = null,
        //是否默认
        @ApiModelProperty("是否默认")
        var defaults: Int? = null

)
