/*
 * Publishes a fetched video list by replacing the view model's videoList value.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.external.VideoListBean

fun UserViewModel.showVideoList(videos: VideoListBean) {
    videoList.value = videos
}
