package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * 用户三方登录信息
 */
@Allopen
@ApiModel(value = "YbUsrThird对象", description = "用户三方登录信息")
data class YbUsrThird (
    @ApiModelProperty("主键") var id: Long? = null,
    @ApiModelProperty("类型") var type: Int? = null,
    @ApiModelProperty("创建时间") var createTime: LocalDateTime? = null,
    @ApiModelProperty("更新时间") var updateTime: LocalDateTime? = null,
    @ApiModelProperty("版本号") var version: Int? = null,
    @ApiModelProperty("备注") var remark: String? = null,
    @ApiModelProperty("状态0记录不可用，1，正常") var status: Int? = null,
    @ApiModelProperty("业务状态,待更新小于等于0，默认业务状态不可用") var result: Int? = null,
    @ApiModelProperty("用户OPENID") var openId: String? = null,
    @ApiModelProperty("应用名称") var providerId: String? = null,
    @ApiModelProperty("应用内用户OPENID") var providerUserId: String? = null,
    @ApiModelProperty("应用内用户阶级") var rank: Int? = null,
    @ApiModelProperty("用户昵称") var displayName: String? = null,
    @ApiModelProperty("个人主页") var profileUrl: String? = null,
    @ApiModelProperty("用户头像") var headImg: String? = null,
    @ApiModelProperty("授权token") var accessToken: String? = null,
    @ApiModelProperty("秘钥") var secret: String? = null,
    @ApiModelProperty("刷新token") var refreshToken: String? = null,
    @ApiModelProperty("超时时间") var expireTime: Long? = null,
    @ApiModelProperty("用户ID") var userId: Long? = null,
    @ApiModelProperty("租户ID") var tenantId: Int? = null,
    @ApiModelProperty("前台是否可见") var visible: Int? = null,
    @ApiModelProperty("性别") var gender: Int? = null,
    @ApiModelProperty("微信体系下unionId") var unionId: String? = null,
    @ApiModelProperty("会话SESSION KEY") var sessionKey: String? = null
) {
}
