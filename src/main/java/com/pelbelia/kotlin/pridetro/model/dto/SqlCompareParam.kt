/*
 * Describes a range filter with optional start and end bounds and the name of the field they apply
 * to, extending BaseParam with the same T.
 */
package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "比较参数类型")
open class SqlCompareParam<V : Comparable<*>, T>(
    @ApiModelProperty(value = "开始值")
    var start: V? = null,
    @ApiModelProperty(value = "结束值")
    var end: V? = null,
    @ApiModelProperty(value = "区间参数字段名称")
    var compareName: String? = null,
) : BaseParam<T>() {
}
