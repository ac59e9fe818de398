/*
 * Holds a login error's code, data, msg and opt; every field is nullable.
 */
package com.pridetro.module_user.bean

data class LoginErrBean(
    val code: Int?,
    val data: String?,
    val msg: String?,
    val opt: Int?
)
