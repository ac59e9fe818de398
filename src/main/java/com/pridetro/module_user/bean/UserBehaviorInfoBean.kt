/*
 * Holds four nullable Int counters, each null unless supplied.
 */
package com.pridetro.module_user.bean

class UserBehaviorInfoBean (
    val collectp: Int? = null,
    val collects: Int? = null,
    val coupons: Int? = null,
    val histories: Int? = null
)
