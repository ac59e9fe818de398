package com.lorlefen.module_video.http.service;

import com.dravevel.mvvm.bean.DataResponse;
import com.lorlefen.module_video.http.params.GoodsDetailSkuParams;
import com.pridetro.module_goods.bean.GoodsDetailSkuBean;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The goods endpoint the video module calls: a linked goods item's SKUs (as goods detail asks them). */
public interface GoodsService {
    @POST("products/biz/{pid}/skus")
    Object getGoodsDetailSku(@Path("pid") int pid, @Body GoodsDetailSkuParams params, Continuation<? super DataResponse<GoodsDetailSkuBean>> continuation);
}
