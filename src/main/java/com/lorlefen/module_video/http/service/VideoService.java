/*
 * Retrofit interface in Java form: each method's last parameter is a Continuation, which makes it
 * callable as a Kotlin suspend function from VideoRepository, and each answer arrives wrapped in
 * DataResponse. Everything but deletion is a POST with a JSON body; deleteVideo is a DELETE and
 * sends no body. Path ids are ints filled into the URL.
 */
package com.lorlefen.module_video.http.service;

import com.dravevel.mvvm.bean.DataResponse;
import com.lorlefen.module_video.bean.VideoCommentBean;
import com.lorlefen.module_video.bean.VideoListBean;
import com.lorlefen.module_video.bean.VideoPublishBean;
import com.lorlefen.module_video.http.params.AddVideoCommentParams;
import com.lorlefen.module_video.http.params.ShareVideoParams;
import com.lorlefen.module_video.http.params.UserFollowsParams;
import com.lorlefen.module_video.http.params.VideoCommentListParams;
import com.lorlefen.module_video.http.params.VideoDetailParams;
import com.lorlefen.module_video.http.params.VideoFavoriteListParams;
import com.lorlefen.module_video.http.params.VideoFavoritesParams;
import com.lorlefen.module_video.http.params.VideoListParams;
import com.lorlefen.module_video.http.params.VideoPublishParams;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The short-video endpoints (fashions = videos; their comments, likes and shares), and following
 * a video's author.
 */
public interface VideoService {
    /**
     * Feed, following, city, my likes and user searches all share this URL; VideoListParams.type
     * decides which list comes back.
     */
    @POST("fashions/biz/fashions")
    Object getVideoList(@Body VideoListParams params, Continuation<? super DataResponse<VideoListBean>> continuation);

    /** The liked-videos list is the same list asked with type "like". */
    @POST("fashions/biz/fashions")
    Object getVideoFavoriteList(@Body VideoFavoriteListParams params, Continuation<? super DataResponse<VideoListBean>> continuation);

    /**
     * Answers a single record rather than a page, decoded as VideoListBean.Record.
     */
    @POST("fashions/biz/{id}")
    Object getVideoDetail(@Path("id") int id, @Body VideoDetailParams params, Continuation<? super DataResponse<VideoListBean.Record>> continuation);

    @POST("fashions/biz/create")
    Object publishVideo(@Body VideoPublishParams params, Continuation<? super DataResponse<VideoPublishBean>> continuation);

    /**
     * No body is sent; the answer is a DataResponse of a Boolean.
     */
    @DELETE("fashions/{id}")
    Object deleteVideo(@Path("id") int id, Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * opt is joined to "like" with no slash: video 12 with opt 1 posts to fashions/biz/12/like1.
     */
    @POST("fashions/biz/{id}/like{opt}")
    Object videoFavorites(@Path("id") int id, @Path("opt") int opt, @Body VideoFavoritesParams params, Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * The video id comes after "share/", unlike the other per-video paths where it follows "biz/".
     */
    @POST("fashions/biz/share/{id}")
    Object shareVideo(@Path("id") int id, @Body ShareVideoParams params, Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * The id is joined to "fashion" with no slash (fashion5 for video 5), while adding a comment
     * uses fashion/{id}.
     */
    @POST("fashions/comment/biz/comments/fashion{id}")
    Object getVideoCommentList(@Path("id") int fashionId, @Body VideoCommentListParams params, Continuation<? super DataResponse<VideoCommentBean>> continuation);

    /**
     * Answers the stored comment as one VideoCommentBean.Record.
     */
    @POST("fashions/comment/biz/fashion/{id}")
    Object addVideoComment(@Path("id") int fashionId, @Body AddVideoCommentParams params, Continuation<? super DataResponse<VideoCommentBean.Record>> continuation);

    /**
     * Same path as MessageService.setFans: user 3 with opt 0 posts to users/biz/3/fan0.
     */
    @POST("users/biz/{userId}/fan{opt}")
    Object setFans(@Path("userId") int userId, @Path("opt") int opt, @Body UserFollowsParams params, Continuation<? super DataResponse<Boolean>> continuation);
}
