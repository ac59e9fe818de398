/*
 * Wraps a response as a serializable data class that holds a result code, a message, a typed
 * payload and an operation type.
 */
package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import java.io.Serializable

/**
 * Every field is a nullable var, so callers can set it after construction; code defaults to 0 and
 * opt to 1.
 */
@ApiModel(description = "响应信息主体")
data class R<T>(
    @ApiModelProperty(value = "返回标记：成功标记=0，失败标记=1")
    var code: Int? = 0,
    @ApiModelProperty(value = "返回信息")
    var msg: String? = null,
    @ApiModelProperty(value = "数据")
    var data: T? = null,
    @ApiModelProperty(value = "操作类型:默认操作弹出框=1")
    var opt: Int? = 1
) : Serializable
