package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.external.VideoListBean
import com.pridetro.module_user.http.params.VideoListParams

suspend fun UserViewModel.fetchVideoList(params: VideoListParams): VideoListBean? {
    // No userId is passed, so only params go to getVideoList.
    return repositoryOf().userNetWork.api().getVideoList(params)
}
