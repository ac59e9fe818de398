package com.pelbelia.kotlin.pridetro.model.dto.system

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * @description: 权重对象
 */
@ApiModel("权重对象")
data class WeightDto(
    @ApiModelProperty("查看权重")
    var ww: Double? = null,
    @ApiModelProperty("购买权重")
    var sw: Double? = null,
    @ApiModelProperty("收藏权重")
    var cw: Double? = null
)
