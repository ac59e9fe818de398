/*
 * A single sort instruction: a field name plus a direction flag, where 1 is ascending and 0 is
 * descending; the flag defaults to ascending.
 */
package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "排序主体")
data class OrderBy(
        @ApiModelProperty("排序字段")
        var orderBy: String? = null,
        @ApiModelProperty("排序方式，1正序，0逆序")
        var asc: Int? = 1
)
