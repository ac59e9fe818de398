package com.pelbelia.kotlin.pridetro.model.dto.system

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

import java.math.BigDecimal

/**
 * @description: 提现自动放款开关
 */
@ApiModel(description = "提现自动放款开关", value = "提现自动放款开关")
class WithdrawTrigger(
    @ApiModelProperty("自动放款")
    var autoPayment: Int? = null,
    @ApiModelProperty("提现比例")
    var withdraw: BigDecimal? = null,
    @ApiModelProperty("充值比例")
    var deposit: BigDecimal? = null,
    @ApiModelProperty("提现最大值")
    var wlimit: BigDecimal? = null,
    @ApiModelProperty("每天提现次数")
    var timesPerDay: Int? = null
)
