/*
 * Holds a user-info change as immutable, all-nullable values: an outer id, version and updateTime
 * wrapping an Info that carries the nickname.
 */
package com.pridetro.module_user.bean

class UserInfoModifyBean constructor(
    val id: Int? = null,
    val info: Info? = null,
    val updateTime: Long? = null,
    val version: Int? = null
) {
    class Info constructor(
        val id: Int? = null,
        val nick: String? = null,
        val updateTime: Long? = null
    )
}
