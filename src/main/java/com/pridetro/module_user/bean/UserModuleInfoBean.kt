/*
 * Holds five nullable counts, each null when no value is supplied.
 */
package com.pridetro.module_user.bean

class UserModuleInfoBean(
    val fans: Int? = null,
    val fashions: Int? = null,
    val follows: Int? = null,
    val friends: Int? = null,
    val likes: Int? = null
) {
}
