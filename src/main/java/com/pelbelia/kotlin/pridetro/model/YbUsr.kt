/*
 * Holds one user record as a Kotlin data class, with Swagger ApiModelProperty text on each
 * property for the API documentation. Every property is a nullable var that defaults to null, so
 * an instance can start empty and be filled one field at a time. A partly filled object is valid.
 * Because it is a data class, equals, hashCode, toString and copy are built from all listed
 * properties, including password. Timestamps use Joda-Time LocalDateTime, which stores no time
 * zone.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor. Status, type, result, userLevel, visible and tenantId are plain Ints with no range
 * check here, so a value such as status 0 or 1 gets its meaning only from the annotation text.
 */
@Allopen
@ApiModel(value = "YbUsr对象", description = "用户表")
data class YbUsr(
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

        @ApiModelProperty("用户名，全场唯一")
        var username: String? = null,

        @ApiModelProperty("手机号码")
        var mobile: String? = null,

        @ApiModelProperty("用户密码")
        var password: String? = null,

        @ApiModelProperty("用户等级")
        var userLevel: Int? = null,

        @ApiModelProperty("设备编码")
        var deviceCode: String? = null,

        @ApiModelProperty("用户唯一编码，特定场合使用")
        var userCode: String? = null,

        @ApiModelProperty("邀请别人注册编码")
        var inviteCode: String? = null,

        @ApiModelProperty("注册邀请编码")
        var referCode: String? = null,

        @ApiModelProperty("注册方式")
        var regWay: String? = null,

        @ApiModelProperty("注册渠道")
        var regChannel: String? = null,

        @ApiModelProperty("推送ID")
        var pushId: String? = null,

        @ApiModelProperty("即时通讯ID")
        var imId: String? = null,

        @ApiModelProperty("注册时间")
        var regTime: LocalDateTime? = null,

        @ApiModelProperty("登录时间")
        var loginTime: LocalDateTime? = null,

        @ApiModelProperty("登录IP")
        var ip: String? = null,

        @ApiModelProperty("租户ID")
        var tenantId: Int? = null,

        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,

        @ApiModelProperty("人脸图片识别号")
        var faceToken: String? = null,

        @ApiModelProperty("人脸所属集合")
        var faceSet: String? = null,

        @ApiModelProperty("人脸所在的地址")
        var faceUrl: String? = null,

        @ApiModelProperty("邮箱")
        var email: String? = null,

        @ApiModelProperty("小程序openId")
        var openId: String? = null,

        @ApiModelProperty("微信体系下unionId")
        var unionId: String? = null
)
