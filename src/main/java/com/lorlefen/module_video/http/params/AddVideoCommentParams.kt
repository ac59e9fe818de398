package com.lorlefen.module_video.http.params

/**
 * Body of a new comment: author, text and the comment it answers (null for a top-level one).
 */
class AddVideoCommentParams(
    var userId: Int? = null,
    var content: String? = null,
    var commentId: Int? = null
)
