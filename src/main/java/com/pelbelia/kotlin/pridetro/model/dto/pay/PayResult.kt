/*
 * Pairs a payment type string with a result of caller-chosen type V; both may be null.
 */
package com.pelbelia.kotlin.pridetro.model.dto.pay

import io.swagger.annotations.ApiModel

@ApiModel(description = "支付结果", value="支付结果")
class PayResult<V>(
    var type: String? = null,
    var result: V? = null
)
