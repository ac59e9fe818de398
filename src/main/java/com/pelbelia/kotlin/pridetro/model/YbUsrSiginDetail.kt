/*
 * Holds one sign-in detail record, tied to a user by userId. It has the same type, timestamp,
 * version, status, result and visible fields as YbUsrRole, but no role id or icon. It has no
 * behaviour, and its Swagger annotations feed the API documentation.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * All ten properties are nullable vars that default to null, so data-class equality covers every
 * field. Two records with the same id but different updateTime are therefore not equal. The status
 * and result rules are only documented, never checked.
 */
@ApiModel(description = "签到详情", value = "YbUsrSiginDetail对象")
@Allopen
data class YbUsrSiginDetail(

    /**
     * 主键
     */
    @ApiModelProperty("主键")
    var id: Long? = null,

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    var type: Int? = null,

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    var createTime: LocalDateTime? = null,

    /**
     * 更新时间
     */
    @ApiModelProperty("更新时间")
    var updateTime: LocalDateTime? = null,

    /**
     * 版本号
     */
    @ApiModelProperty("版本号")
    var version: Int? = null,

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    var remark: String? = null,

    /**
     * 状态0记录不可用，1，正常
     */
    @ApiModelProperty("状态0记录不可用，1，正常")
    var status: Int? = null,

    /**
     * 业务状态,待更新小于等于0，默认业务状态不可用
     */
    @ApiModelProperty("业务状态,待更新小于等于0，默认业务状态不可用")
    var result: Int? = null,

    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    var userId: Long? = null,

    /**
     * 前台是否可见
     */
    @ApiModelProperty("前台是否可见")
    var visible: Int? = null,
)
