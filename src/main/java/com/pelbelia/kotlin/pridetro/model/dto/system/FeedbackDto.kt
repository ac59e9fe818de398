/*
 * Wraps a YbSysFeedback record with its author, the replying admin and the attached files for API
 * output; the secondary constructor builds it from an existing record plus whatever related
 * objects the caller has loaded.
 */
package com.pelbelia.kotlin.pridetro.model.dto.system

import cn.hutool.core.bean.BeanUtil

import cn.hutool.core.bean.copier.CopyOptions

import com.pelbelia.kotlin.core.plugin.Allopen
import com.pelbelia.kotlin.pridetro.model.YbSysFeedback
import com.pelbelia.kotlin.pridetro.model.YbSysFile
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * @description: 系统反馈业务模型
 */
@ApiModel("系统反馈业务模型")
@Allopen
open class FeedbackDto(
	@ApiModelProperty("反馈信息作者")
	var auth: YbUsrInfo? = null, // 作者
	@ApiModelProperty("回复反馈信息系统管理员")
	var sysUsr: YbUsrInfo? = null, // 系统用户
	@ApiModelProperty("文件列表")
	var files: List<YbSysFile>? = null
): YbSysFeedback() {

	/**
	 * The primary constructor sets the related objects first, then the copy runs; ignoreError
	 * skips any property that fails to copy instead of throwing.
	 */
	constructor(
		feed: YbSysFeedback,
		auth: YbUsrInfo? = null,
		sysUsr: YbUsrInfo? = null,
		files: List<YbSysFile>? = null
	): this(auth, sysUsr, files) {
		// copy the non-null fields of the feedback into this object
		BeanUtil.copyProperties(feed, this, CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
	}
}
