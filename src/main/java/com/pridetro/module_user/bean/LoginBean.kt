/*
 * Holds login token and user values; every field is nullable, so any of them may be absent.
 */
package com.pridetro.module_user.bean

data class LoginBean(
    val TENANT_ID: Any?,
    val access_token: String?,
    val jti: String?,
    val refresh_token: String?,
    val scope: String?,
    val token_time: Long?,
    val token_type: String?,
    val user_id: Int?,
    val username: String?
)
