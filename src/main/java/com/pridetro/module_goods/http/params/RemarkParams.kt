/*
 * Holds three nullable, mutable ids with no defaults, so all must be passed.
 */
package com.pridetro.module_goods.http.params

class RemarkParams(
    // 时尚id
    var fashionId: Int?,
    // 发布图id
    var publishId: Int?,
    var productId: Long?,
)
