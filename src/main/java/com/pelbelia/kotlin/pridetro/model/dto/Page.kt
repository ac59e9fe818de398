package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * <p>
 * 分页主体
 * </p>
 *
 */
@ApiModel(description = "分页主体")
data class Page(
    @ApiModelProperty(value = "当前页")
    var current: Long? = 1,
    @ApiModelProperty(value = "当前页条数")
    var size: Long? = 10,
    @ApiModelProperty(value = "总条数")
    var total: Long? = 0,
    @ApiModelProperty(value = "总页数")
    var pages: Long? = 0,
) {
}
