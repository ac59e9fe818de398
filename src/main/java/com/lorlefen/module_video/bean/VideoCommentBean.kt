package com.lorlefen.module_video.bean

/**
 * A page of a video's comments, newest first.
 */
class VideoCommentBean(
    val current: Int? = null,
    val records: List<Record>? = null,
    val total: Int? = null
) {
    class Record(
        val id: Int? = null,
        val content: String? = null,
        val createTime: Long? = null,
        val replyNick: String? = null,
        val author: VideoListBean.Author? = null
    )
}
