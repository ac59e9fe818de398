/*
 * Fetches a video list from the user network service, building the request only from
 * VideoListParams, with no separate user id.
 */
package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.external.VideoListBean
import com.pridetro.module_user.http.params.VideoListParams
import app.common.util.callService

suspend fun UserViewModel.fetchVideoList(params: VideoListParams): DataResponse<VideoListBean> {
    return callService { repositoryOf().userNetWork.iService.getVideoList(params, it) }
}
