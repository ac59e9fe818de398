/*
 * Extends YbSysModule with child ModuleDto nodes so modules can nest as a tree; the secondary
 * constructor turns a plain module record into a node.
 */
package com.pelbelia.kotlin.pridetro.model.dto.system

import cn.hutool.core.bean.BeanUtil

import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.pridetro.model.YbSysModule

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * @description: 系统模块业务组件
 */
@ApiModel(description = "系统模块业务组件", value = "系统模块业务组件")
open class ModuleDto(
	@ApiModelProperty("子模块信息")
	var children: List<ModuleDto>? = null
): YbSysModule() {

	/**
	 * ignoreError lets a property that fails to copy be skipped rather than abort the whole copy.
	 */
	constructor(
		module: YbSysModule,
		children: List<ModuleDto>? = null
	): this(children) {
		// copy the non-null fields of the module into this object
		BeanUtil.copyProperties(module, this, CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
	}
}
