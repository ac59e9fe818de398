/*
 * Mutable payment option: payName must be passed, and isSelected defaults to false.
 */
package com.pridetro.common_pay.bean

class TopServicePayBean(
    var isSelected: Boolean = false,
    var payName: String?
)
