package com.pelbelia.kotlin.pridetro.model.dto.system

import com.pelbelia.kotlin.core.plugin.Allopen

/**
 * @description: 联系人
 */
@Allopen
data class Connector (
	var mobile: String? = null,
	var wechat: String? = null
)
