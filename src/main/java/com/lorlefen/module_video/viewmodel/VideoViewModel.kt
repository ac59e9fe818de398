/*
 * Exposes the short-video module's network operations to the UI as LiveData: each public method
 * passes its arguments to the shared VideoRepository inside a BaseViewModel launcher and writes
 * the outcome into its own MutableLiveData field for observers. Methods using launchGo get a
 * response wrapper back and publish its data field, while methods using launchOnlyResult publish
 * the value handed to their second lambda. The repository is built on first use, so the methods
 * need no set call order; a screen just observes the field that matches the method it calls.
 */
package com.lorlefen.module_video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorlefen.module_video.http.repository.VideoRepository
import com.pridetro.common_library.base.BaseViewModel
import com.lorlefen.module_video.bean.VideoCommentBean
import com.lorlefen.module_video.bean.VideoListBean
import com.lorlefen.module_video.bean.VideoPublishBean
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

class VideoViewModel : BaseViewModel() {


    /**
     * Built once, on the first method call, under a lock so that concurrent first calls share one
     * instance; it wraps the VideoNetWork singleton.
     */
    private val commentRepository: VideoRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        VideoRepository.getInstance(VideoNetWork.getInstance())
    }

    /**
     * Each field is written only by its matching method below. videoList and userVideoList both
     * receive getVideoList responses but are kept apart so that the full feed and the user's own
     * list never overwrite each other for observers.
     */
    var videoList: MutableLiveData<VideoListBean> = MutableLiveData()
    var userVideoList: MutableLiveData<VideoListBean> = MutableLiveData()
    var publishResult: MutableLiveData<VideoPublishBean> = MutableLiveData()
    var addCommentResult: MutableLiveData<VideoCommentBean.Record> = MutableLiveData()
    var commentList: MutableLiveData<VideoCommentBean> = MutableLiveData()
    var videoDetail: MutableLiveData<VideoListBean.Record> = MutableLiveData()
    var fansResult: MutableLiveData<Boolean> = MutableLiveData()
    var shareResult: MutableLiveData<Boolean> = MutableLiveData()
    var favoriteResult: MutableLiveData<Boolean> = MutableLiveData()
    var favoriteList: MutableLiveData<VideoListBean> = MutableLiveData()
    var deleteResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 获取所有视频列表
     *
     * @param mVideoListParams
     */
    fun getVideoList(mVideoListParams: VideoListParams) {
        // Passes isShowDialog = true so the loading dialog shows during the request. Setting value
        // directly needs this block to run on the main thread, because LiveData.setValue rejects
        // other threads.
        launchGo(
            block = {
                val baseResponse = commentRepository.getVideoList(mVideoListParams)
                videoList.value = baseResponse.data
            },
            isShowDialog = true
        )
    }

    /**
     * 获取自己的视频
     *
     * @param mVideoListParams
     */
    fun getVideoUserList(mVideoListParams: VideoListParams) {
        // Makes the same repository call as getVideoList; only the target field differs, and it
        // passes no dialog argument.
        launchGo(
            block = {
                val baseResponse = commentRepository.getVideoList(mVideoListParams)
                userVideoList.value = baseResponse.data
            }
        )
    }

    /**
     * 发布短视频
     *
     * @param mVideoPublishParams
     */
    fun publishVideo(mVideoPublishParams: VideoPublishParams) {
        // Publishes the VideoPublishBean from the response's data field, so observers get the
        // publish outcome rather than the raw wrapper.
        launchGo(
            block = {
                val baseResponse = commentRepository.publishVideo(mVideoPublishParams)
                publishResult.value = baseResponse.data
            }
        )
    }

    /**
     * 删除短视频
     *
     * @param videoId
     */
    fun deleteVideo(videoId: Int) {
        // launchOnlyResult passes the block's return value straight to the second lambda, so
        // deleteResult receives a Boolean and not a response wrapper. The dialog is shown here as
        // in getVideoList.
        launchOnlyResult(
            block = {
                commentRepository.deleteVideo(videoId)
            },
            {
                deleteResult.value = it
            },
            isShowDialog = true
        )
    }

    /**
     * 添加短视频评论
     */
    fun addVideoComment(fashionId: Int, mAddVideoCommentParams: AddVideoCommentParams) {
        // Publishes a single Record rather than a whole VideoCommentBean, so observers receive
        // only the comment this call returned.
        launchGo(
            block = {
                val baseResponse = commentRepository.addVideoComment(fashionId, mAddVideoCommentParams)
                addCommentResult.value = baseResponse.data
            }
        )
    }

    /**
     * 获取短视频评论列表
     */
    fun getVideoCommentList(
        fashionId: Int,
        mVideoCommentListParams: VideoCommentListParams
    ) {
        // fashionId and the params go to the repository unchanged, and the whole VideoCommentBean
        // from data replaces the previous commentList value.
        launchGo(
            block = {
                val baseResponse = commentRepository.getVideoCommentList(fashionId, mVideoCommentListParams)
                commentList.value = baseResponse.data
            }
        )
    }

    /**
     * 获取短视频详情
     *
     * @param videoId
     * @param mVideoDetailParams
     */
    fun getVideoDetail(videoId: Int, mVideoDetailParams: VideoDetailParams) {
        // Publishes one VideoListBean.Record, the same item type that the list fields hold.
        launchGo(
            block = {
                val baseResponse = commentRepository.getVideoDetail(videoId, mVideoDetailParams)
                videoDetail.value = baseResponse.data
            }
        )
    }

    /**
     * 视频转发
     *
     * @param id
     * @param mShareVideoParams
     */
    fun shareVideo(id: Int, mShareVideoParams: ShareVideoParams) {
        // Runs without the dialog. The Boolean result lands in shareResult.
        launchOnlyResult(
            block = {
                commentRepository.shareVideo(id, mShareVideoParams)
            },
            {
                shareResult.value = it
            },
            isShowDialog = false
        )
    }

    /**
     * 添加关注/取消关注
     *
     * @param userId
     * @param opt
     * @param mUserFollowsParams
     */
    fun setFans(userId: Int, opt: Int, mUserFollowsParams: UserFollowsParams) {
        // opt is passed through unchanged, so the repository decides from it whether this follows
        // or unfollows.
        launchOnlyResult(
            block = {
                commentRepository.setFans(userId, opt, mUserFollowsParams)
            },
            {
                fansResult.value = it
            },
            isShowDialog = false
        )
    }

    /**
     * 短视频点赞
     */
    fun videoFavorites(videoId: Int, opt: Int, mVideoFavoritesParams: VideoFavoritesParams) {
        // Like setFans, opt goes through unchanged and only a Boolean comes back, so observers
        // must re-read counts themselves.
        launchOnlyResult(
            block = {
                commentRepository.videoFavorites(videoId, opt, mVideoFavoritesParams)
            },
            {
                favoriteResult.value = it
            },
            isShowDialog = false
        )
    }

    /**
     * 获取点赞的视频列表
     */
    fun getVideoFavoriteList(mVideoFavoriteListParams: VideoFavoriteListParams) {
        // Gives no isShowDialog argument, so whatever default launchOnlyResult declares applies
        // here.
        launchOnlyResult(
            block = {
                commentRepository.getVideoFavoriteList(mVideoFavoriteListParams)
            },
            {
                favoriteList.value = it
            }
        )
    }

}
