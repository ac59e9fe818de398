package com.lorlefen.module_video.http.params

/**
 * Body of the liked-videos list: the user and the page.
 */
class VideoFavoriteListParams(
    var userId: Int? = null,
    var page: VideoListParams.Page? = null,
    var type: String? = "like"
)
