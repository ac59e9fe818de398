package com.lorlefen.module_video.bean

/**
 * 视频推荐bean
 */
class VideoRecommendBean(
    var videoUrl: String
)
