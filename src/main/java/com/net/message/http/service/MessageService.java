/*
 * Retrofit interface for the message module in Java form: each method takes a Continuation as its
 * last parameter, so it can be called as a Kotlin suspend function, and answers arrive wrapped in
 * DataResponse. Return values are marked Nullable and arguments NotNull. IM signatures and unread
 * counts are GETs, marking a notice read is a PUT, and the rest are POSTs with a JSON body.
 */
package com.net.message.http.service;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_message.bean.FriendListBean;
import com.pridetro.module_message.bean.NoticeMessageListBean;
import com.pridetro.module_message.bean.external.SearchGoodsBean;
import com.pridetro.module_message.http.params.FriendListParams;
import com.pridetro.module_message.http.params.NoticeMessageListParams;
import com.pridetro.module_message.http.params.SearchParams;
import com.pridetro.module_message.http.params.SendImMessageParams;
import com.pridetro.module_message.http.params.UserFollowsParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * The message module's calls: IM signatures, the push after a chat message, notices, friends,
 * follow changes and the goods a seller can send into a chat.
 */
public interface MessageService {
    /**
     * Answers a signature string for the user whose long id fills the path.
     */
    @GET("functions/im/biz/sig/{uid}")
    @Nullable
    Object getUserImSignature(@Path("uid") long uid, @NotNull Continuation<? super DataResponse<String>> continuation);

    /**
     * Same kind of signature, asked for a shop by its id.
     */
    @GET("functions/im/biz/shop/{sid}")
    @Nullable
    Object getShopImSignature(@Path("sid") long sid, @NotNull Continuation<? super DataResponse<String>> continuation);

    @POST("functions/im/biz/push")
    @Nullable
    Object sendImMessage(@Body @NotNull SendImMessageParams params, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @POST("systems/biz/mesg/page")
    @Nullable
    Object getNoticeMessageList(@Body @NotNull NoticeMessageListParams params, @NotNull Continuation<? super DataResponse<NoticeMessageListBean>> continuation);

    /**
     * A PUT with no body marks the notice with this id as read.
     */
    @PUT("systems/biz/mesg/{id}")
    @Nullable
    Object readMessage(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * Answers a list of numbers for the user.
     */
    @GET("systems/biz/mesg/unread/{userId}")
    @Nullable
    Object shopUnreadMessage(@Path("userId") int userId, @NotNull Continuation<? super DataResponse<List<Number>>> continuation);

    @POST("users/biz/friends/{userId}")
    @Nullable
    Object getFriendList(@Path("userId") int userId, @Body @NotNull FriendListParams params, @NotNull Continuation<? super DataResponse<FriendListBean>> continuation);

    /**
     * Same path as VideoService.setFans, sent with this module's UserFollowsParams.
     */
    @POST("users/biz/{userId}/fan{opt}")
    @Nullable
    Object setFans(@Path("userId") int userId, @Path("opt") int opt, @Body @NotNull UserFollowsParams params, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * Goods search whose results a seller can send into a chat.
     */
    @POST("products/biz/search")
    @Nullable
    Object searchGoods(@Body @NotNull SearchParams params, @NotNull Continuation<? super DataResponse<SearchGoodsBean>> continuation);
}
