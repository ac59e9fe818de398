/*
 * Generic query wrapper holding an operator id, a sort list, a condition of type T and a page; it
 * is open so subclasses can extend it.
 */
package com.pelbelia.kotlin.pridetro.model.dto

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "基本查询对象")
open class BaseParam<T>(
        @ApiModelProperty("操作者ID")
        var userId: Long? = null,
        @ApiModelProperty("排序字段")
        var orderBys: List<OrderBy> = object : ArrayList<OrderBy>() {
            /**
             * An anonymous ArrayList subclass seeds the default sort: updateTime with asc 0, which
             * means descending.
             */
            init {
                add(OrderBy("updateTime",0))
            }
        },
        @ApiModelProperty("查询实体对象条件")
        var condition: T? = null,
        @ApiModelProperty("分页信息")
        var page: Page = Page())
