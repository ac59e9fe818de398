/*
 * Wraps a YbCate together with a mutable list of child YbCate entries, so a category and its
 * children travel as one object.
 */
package com.pelbelia.kotlin.pridetro.model.dto.product

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbCate
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "类目领域根对象", value="类目领域根对象")
open class CateDto(
    @ApiModelProperty("子类目") var children: MutableList<YbCate>? = mutableListOf()
): YbCate() {

    constructor(cate: YbCate, children: MutableList<YbCate>? = mutableListOf()): this(children) {
        // Runs after the primary constructor has set children. Non-null properties of cate are
        // then copied onto this, and copy errors are ignored.
        BeanUtil.copyProperties(cate, this, CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
