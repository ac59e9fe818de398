/*
 * Search filters added on top of BaseParam's user, sort, condition and page fields.
 */
package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModelProperty

/**
 * It uses BaseParam's defaults, so sorting starts on updateTime descending; as a data class, its
 * equals and toString cover only these seven filters.
 */
data class PridetroParam<T>(
        @ApiModelProperty("模糊查询属性")
        var search: String? = null,
        @ApiModelProperty("检索类型")
        var type: String? = null,
        @ApiModelProperty("标签ID")
        var tagId: Long? = null,
        @ApiModelProperty("子分类")
        var subType: Int? = null,
        @ApiModelProperty("是否查询关注列表")
        var fans: Int? = null,
        @ApiModelProperty("是否仲裁")
        var judge: Int? = null,
        @ApiModelProperty("是否在活动中")
        var aid: Long? = null
) : BaseParam<T>()
