/*
 * Declares the coupon endpoints for Retrofit as Kotlin suspend functions, so each call takes a
 * Continuation and returns either the decoded DataResponse or the coroutine suspension marker.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.ShopCouponListBean;
import com.pridetro.module_goods.http.params.AddCouponParams;
import com.pridetro.module_goods.http.params.ShopCouponListParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CouponApi {

    @POST("coupons/biz/shop/{shopId}")
    @Nullable
    Object getShopCoupons(@Path("shopId") long shopId, @Body @NotNull ShopCouponListParams shopCouponListParams, @NotNull Continuation<? super DataResponse<ShopCouponListBean>> continuation);

    /**
     * The whole list goes out as one JSON array body; userId 4 posts to coupons/biz/add/4, and the
     * reply carries only a Boolean.
     */
    @POST("coupons/biz/add/{userId}")
    @Nullable
    Object addCoupons(@Path("userId") long userId, @Body @NotNull List<AddCouponParams> addCouponParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);
}
