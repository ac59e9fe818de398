/*
 * Declares Retrofit endpoints for shop staff: loading staff info, binding a shop and sending a
 * chat message. Each method takes a Kotlin Continuation, so it is a suspend function that resumes
 * with a DataResponse wrapping the parsed body.
 */
package app.shop.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.common_library.bean.EmpInfoBean;
import com.pridetro.common_library.bean.MessageInfoApi;
import com.pridetro.common_library.http.params.EmpInfoParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface ShopApi {
    /**
     * The sid value is appended straight after "shop" with no slash; sid 42 gives the path
     * products/emp/biz/shop42.
     */
    @POST("products/emp/biz/shop{sid}")
    @Nullable
    Object getShopEmpInfo(@Path("sid") long sid, @Body @NotNull EmpInfoParams empInfoParams, @NotNull Continuation<? super DataResponse<EmpInfoBean>> continuation);

    /**
     * Both ids go into the path; sid 7 and cid 3 give products/emp/biz/bind/shop7/3.
     */
    @POST("products/emp/biz/bind/shop{sid}/{cid}")
    @Nullable
    Object bindShop(@Path("sid") @Nullable Long sid, @Path("cid") long cid, @NotNull Continuation<? super DataResponse<EmpInfoBean>> continuation);

    /**
     * uid and sid fill the path, and messageInfoApi is sent as the body through the Retrofit
     * instance's converter.
     */
    @POST("functions/im/biz/send/{uid}/from/{sid}")
    @Nullable
    Object sendMessage(@Path("uid") long uid, @Path("sid") long sid, @Body @NotNull MessageInfoApi messageInfoApi, @NotNull Continuation<? super DataResponse<Boolean>> continuation);
}
