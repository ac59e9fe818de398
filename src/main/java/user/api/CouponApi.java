/*
 * Declares Retrofit endpoints for coupons in the Java shape of Kotlin suspend functions. Each
 * method takes a Continuation as its last argument and returns Object, and each result is wrapped
 * in a DataResponse.
 */
package user.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_user.bean.OrderCouponListBean;
import com.pridetro.module_user.bean.UserCouponBean;
import com.pridetro.module_user.http.params.CouponListParams;
import com.pridetro.module_user.http.params.OrderCouponListParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CouponApi {
    @POST("coupons/biz/page")
    @Nullable
    Object getCouponPage(@Body @NotNull CouponListParams couponListParams, @NotNull Continuation<? super DataResponse<UserCouponBean>> dataResponseContinuation);

    /**
     * The path segment is built inline, so num 7 requests coupons/biz/in7days.
     */
    @POST("coupons/biz/in{num}days")
    @Nullable
    Object getCouponsInDays(@Path("num") int num, @Body @NotNull CouponListParams couponListParams, @NotNull Continuation<? super DataResponse<UserCouponBean>> dataResponseContinuation);

    /**
     * Posts a list of order coupon parameters for one user id and gets back a list of
     * OrderCouponListBean.
     */
    @POST("coupons/biz/{userId}/unions")
    @Nullable
    Object getOrderCoupons(@Path("userId") long userId, @Body @NotNull List<OrderCouponListParams> list, @NotNull Continuation<? super DataResponse<List<OrderCouponListBean>>> dataResponseContinuation);
}
