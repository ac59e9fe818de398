package com.lorlefen.module_video.http.params

/**
 * Body of the video list request: type picks the list ("recommand", "fan", "city", "like" for my
 * likes, "nick" for a user search), search holds the keyword or the city code.
 */
class VideoListParams(
    var userId: Int? = null,
    var page: Page? = null,
    var type: String? = null,
    var search: String? = null,
    var condition: Condition? = null
) {
    class Page(
        var current: Int? = null,
        var size: Int? = null,
        var pageSize: Int? = null,
        var currentPage: Int? = null
    )

    class Condition(
        var user_id: Int? = null,
        var isFavorite: Int? = null,
        var type: Int? = null,
        var distribution: Int? = null
    )
}
