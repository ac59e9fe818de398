/*
 * Holds five nullable amounts defaulting to 0.00 at scale two; equals against BigDecimal.ZERO
 * fails, while compareTo returns zero.
 */
package com.pridetro.module_user.bean

import java.math.BigDecimal

class UserBenefitsBean (
    val balance: BigDecimal? = BigDecimal("0.00"),
    val lastMonth: BigDecimal? = BigDecimal("0.00"),
    val month: BigDecimal? = BigDecimal("0.00"),
    val today: BigDecimal? = BigDecimal("0.00"),
    val yesterday: BigDecimal? = BigDecimal("0.00")
)
