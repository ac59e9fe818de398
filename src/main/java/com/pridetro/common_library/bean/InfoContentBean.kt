package com.pridetro.common_library.bean

/**
 * The JSON kept in a user's info.content: the business card's intro text, up to four images and
 * an intro video.
 */
class InfoContentBean(
    var summaryText: String? = null,
    var summaryImages: List<String>? = null,
    var summaryVideo: String? = null
)
