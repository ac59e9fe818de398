package com.pelbelia.kotlin.pridetro.model.auth

import com.pelbelia.kotlin.pridetro.model.YbShop

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import java.io.Serializable

/**
 * 封装token包
 */
@ApiModel(description = "token授权包含信息")
data class Token(
    @ApiModelProperty("token信息")
    var access_token: String? = null,
    @ApiModelProperty("token类型")
    var token_type: String? = null,
    @ApiModelProperty("可以刷新token的秘钥")
    var refresh_token: String? = null,
    @ApiModelProperty("token作用范围")
    var scope: String? = null,
    @ApiModelProperty("应用的租户ID")
    var TENANT_ID: Int? = 0, //租户id
    @ApiModelProperty("用户ID")
    var user_id: Long? = null,
    @ApiModelProperty("用户名")
    var username: String? = null,
    @ApiModelProperty("授权时间，返回值为时间戳")
    var token_time: Long? = null,
    @ApiModelProperty("包含的商铺信息")
    var shop: YbShop? = null
) : Serializable
