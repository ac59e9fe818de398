/*
 * Carries payment parameters: a channel type, a payment code and a configuration of caller-chosen
 * type T, all nullable and mutable.
 */
package com.pelbelia.kotlin.pridetro.model.dto.pay

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel(description = "支付参数", value="支付参数")
data class PayConfig<T>(
    @ApiModelProperty("支付渠道类型") var ptype: String? = null,
    @ApiModelProperty("支付配置") var config: T? = null,
    @ApiModelProperty("支付编码") var payCode: String? = null
)
