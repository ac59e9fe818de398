/*
 * Models one row that links a product to a category under a numeric business type, with
 * timestamps, a version number, a remark, and integer status, result and visibility flags. Every
 * field is nullable and defaults to null, so an empty instance can be built and filled in later.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import org.joda.time.LocalDateTime

/**
 * As a data class with var properties, its equality, hashCode and copy use all eleven constructor
 * fields, so changing a field after using the instance as a map key or set entry changes its hash.
 */
@Allopen
@ApiModel(description = "商品类目详情表", value = "YbCateDetail对象")
data class YbCateDetail(
    @ApiModelProperty(value = "主键")
    var id: Long? = null,

    @ApiModelProperty(value = "商品ID")
    var productId: Long? = null,

    @ApiModelProperty(value = "类目ID")
    var cateId: Long? = null,

    @ApiModelProperty(value = "业务类型，1表示商品类目，2表示纺织圈类目，3表示评论类目，4.表示影领时尚类目")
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

    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null


)
