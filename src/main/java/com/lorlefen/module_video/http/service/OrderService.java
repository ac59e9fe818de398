package com.lorlefen.module_video.http.service;

import com.dravevel.mvvm.bean.DataResponse;
import com.lorlefen.module_video.bean.SubmitOrderBean;
import com.pridetro.module_goods.http.params.SubmitOrderParams;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The order endpoint the video module calls: the checkout ticket of goods bought from a video (as goods detail submits it). */
public interface OrderService {
    @POST("orders/biz/{userId}/orders/ticket")
    Object submitOrder(@Path("userId") int userId, @Body SubmitOrderParams params, Continuation<? super DataResponse<SubmitOrderBean>> continuation);
}
