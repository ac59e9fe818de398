/*
 * Turns each VideoService endpoint into a suspend function that passes its arguments straight
 * through and hands the continuation to callService. Every call goes through the api getter, so
 * nothing about the service is cached here. One repository exists per process, built with the
 * first VideoNetWork given.
 */
package com.lorlefen.module_video.http.repository

import app.common.util.callService
import com.lorlefen.module_video.http.network.VideoNetWork
import com.lorlefen.module_video.http.params.AddVideoCommentParams
import com.lorlefen.module_video.http.params.ShareVideoParams
import com.lorlefen.module_video.http.params.UserFollowsParams
import com.lorlefen.module_video.http.params.VideoCommentListParams
import com.lorlefen.module_video.http.params.VideoDetailParams
import com.lorlefen.module_video.http.params.VideoFavoriteListParams
import com.lorlefen.module_video.http.params.VideoFavoritesParams
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.http.params.VideoPublishParams

/**
 * The video view model's calls, made through VideoNetWork's service.
 */
class VideoRepository private constructor(private val netWork: VideoNetWork) {

    companion object {
        @Volatile
        private var instance: VideoRepository? = null

        /**
         * The unlocked read skips synchronizing once the instance exists; the second read inside
         * the lock stops two threads from each building one. A later call with another
         * VideoNetWork still gets the first instance.
         */
        fun getInstance(netWork: VideoNetWork): VideoRepository =
            instance ?: synchronized(this) { instance ?: VideoRepository(netWork).also { instance = it } }
    }

    /**
     * A getter, not a stored value: getService() is asked again on every call.
     */
    private val api get() = netWork.getService()

    suspend fun getVideoList(params: VideoListParams) = callService { api.getVideoList(params, it) }

    suspend fun getVideoFavoriteList(params: VideoFavoriteListParams) = callService { api.getVideoFavoriteList(params, it) }

    suspend fun getVideoDetail(videoId: Int, params: VideoDetailParams) = callService { api.getVideoDetail(videoId, params, it) }

    suspend fun publishVideo(params: VideoPublishParams) = callService { api.publishVideo(params, it) }

    suspend fun deleteVideo(videoId: Int) = callService { api.deleteVideo(videoId, it) }

    /**
     * opt is placed straight after "like" in the URL (see VideoService), so its value picks the
     * like or unlike path.
     */
    suspend fun videoFavorites(videoId: Int, opt: Int, params: VideoFavoritesParams) = callService { api.videoFavorites(videoId, opt, params, it) }

    suspend fun shareVideo(id: Int, params: ShareVideoParams) = callService { api.shareVideo(id, params, it) }

    suspend fun getVideoCommentList(fashionId: Int, params: VideoCommentListParams) = callService { api.getVideoCommentList(fashionId, params, it) }

    suspend fun addVideoComment(fashionId: Int, params: AddVideoCommentParams) = callService { api.addVideoComment(fashionId, params, it) }

    /**
     * opt is placed straight after "fan" in the URL, picking follow or unfollow for userId.
     */
    suspend fun setFans(userId: Int, opt: Int, params: UserFollowsParams) = callService { api.setFans(userId, opt, params, it) }
}
