package com.lorlefen.module_video.http.params

/**
 * Body of a like or unlike: who likes.
 */
class VideoFavoritesParams(var userId: Int? = null)
