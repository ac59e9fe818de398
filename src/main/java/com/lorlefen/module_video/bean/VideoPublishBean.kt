package com.lorlefen.module_video.bean

/**
 * 视频发布Bean
 */
class VideoPublishBean
