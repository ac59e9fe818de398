package com.pridetro.module_message.http.params

/**
 * Body of a follow change from the friend list: adminId is the user making the change.
 */
class UserFollowsParams(val adminId: Long? = null)
