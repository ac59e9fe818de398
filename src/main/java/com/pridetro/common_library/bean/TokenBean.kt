/*
 * Read-only token fields, all nullable with null defaults; the class is open, so other classes may
 * extend it.
 */
package com.pridetro.common_library.bean

open class TokenBean(
    val TENANT_ID: Int? = null,
    val access_token: String? = null,
    val jti: String? = null,
    val refresh_token: String? = null,
    val scope: String? = null,
    val token_time: Long? = null,
    val token_type: String? = null,
    val user_id: Long? = null,
    val username: String? = null
)
