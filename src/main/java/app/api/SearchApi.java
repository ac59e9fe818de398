/*
 * Declares one product search endpoint; Retrofit posts GoodsListParams as JSON and resumes the
 * caller's coroutine with a SearchGoodsBean response.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.SearchGoodsBean;
import com.pridetro.module_goods.http.params.GoodsListParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface SearchApi {

     /**
      * The body type is the same GoodsListParams that GoodsApi sends for goods pages.
      */
     @POST("products/biz/search")
     @Nullable
     Object searchGoods(@Body @NotNull GoodsListParams goodsListParams, @NotNull Continuation<? super DataResponse<SearchGoodsBean>> continuation);

}
