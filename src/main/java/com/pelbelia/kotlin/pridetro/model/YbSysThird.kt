package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * @Desc: 第三方应用信息表
 */
@Allopen
@ApiModel(description = "三方应用信息表", value = "YbSysThird对象")
data class YbSysThird(

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    /**
     * 应用名称
     */
    @ApiModelProperty(value = "应用名称")
    var appName: String? = null,

    /**
     * 应用ID
     */
    @ApiModelProperty(value = "应用ID")
    var appId: String? = null,

    /**
     * APP密钥
     */
    @ApiModelProperty(value = "APP密钥")
    var appSecret: String? = null,

    /**
     * APP类型编码
     */
    @ApiModelProperty(value = "APP类型编码")
    var appCode: String? = null,

    /**
     * 类型
     */
    @ApiModelProperty(value = "类型")
    var type: Int? = null,

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    var createTime: LocalDateTime? = null,

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    var updateTime: LocalDateTime? = null,

    /**
     * 版本号
     */
    @ApiModelProperty(value = "版本号")
    var version: Int? = null,

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    var remark: String? = null,

    /**
     * 状态0记录不可用，1，正常
     */
    @ApiModelProperty(value = "状态0记录不可用，1，正常")
    var status: Int? = null,

    /**
     * 业务状态,待更新小于等于0，1表示微信注册，2表示绑定手机，，3表示绑定微信同时也绑定手机
     */
    @ApiModelProperty(value = "业务状态,待更新小于等于0，1表示微信注册，2表示绑定手机，，3表示绑定微信同时也绑定手机")
    var result: Int? = null,

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    var tenantId: Int? = null,

    /**
     * APP访问地址
     */
    @ApiModelProperty(value = "APP访问地址")
    var appUrl: String? = null,

    /**
     * APP参数
     */
    @ApiModelProperty(value = "APP参数")
    var config: String? = null,

    /**
     * 前台是否可见
     */
    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,
)
