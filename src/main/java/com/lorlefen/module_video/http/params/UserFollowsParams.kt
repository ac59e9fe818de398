package com.lorlefen.module_video.http.params

/**
 * Body of a follow or unfollow: the follower, under either name the screens use.
 */
class UserFollowsParams(
    val fansId: Int? = null,
    val user_id: Int? = null
)
