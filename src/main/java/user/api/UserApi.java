package user.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.common_library.bean.ShopInfoBean;
import com.pridetro.common_library.bean.UserInfoBean;
import com.pridetro.module_user.bean.ClothTicketDetailBean;
import com.pridetro.module_user.bean.ClothTicketListBean;
import com.pridetro.module_user.bean.CommentListBean;
import com.pridetro.module_user.bean.ContactInfoBean;
import com.pridetro.module_user.bean.EarningsBean;
import com.pridetro.module_user.bean.FollowsBean;
import com.pridetro.module_user.bean.NoteListBean;
import com.pridetro.module_user.bean.OthersUserInfoBean;
import com.pridetro.module_user.bean.ShopApplyBean;
import com.pridetro.module_user.bean.ShopUpgradeBean;
import com.pridetro.module_user.bean.StoreStatisticsPanelBean;
import com.pridetro.module_user.bean.UserBehaviorInfoBean;
import com.pridetro.module_user.bean.UserBenefitsBean;
import com.pridetro.module_user.bean.UserFavoriteListBean;
import com.pridetro.module_user.bean.UserInfoModifyBean;
import com.pridetro.module_user.bean.UserListBean;
import com.pridetro.module_user.bean.UserModuleInfoBean;
import com.pridetro.module_user.bean.external.VideoListBean;
import com.pridetro.module_user.http.params.AllBenefitsParams;
import com.pridetro.module_user.http.params.ClothTicketDetailParams;
import com.pridetro.module_user.http.params.ClothTicketListParams;
import com.pridetro.module_user.http.params.CommentListParams;
import com.pridetro.module_user.http.params.EarningsParams;
import com.pridetro.module_user.http.params.NoteListParams;
import com.pridetro.module_user.http.params.OrderCountsListParams;
import com.pridetro.module_user.http.params.ShopApplyParams;
import com.pridetro.module_user.http.params.ShopApplyUpgradeParams;
import com.pridetro.module_user.http.params.UserDeleteParams;
import com.pridetro.module_user.http.params.UserFavoriteListParams;
import com.pridetro.module_user.http.params.UserFollowsParams;
import com.pridetro.module_user.http.params.UserInfoModifyParams;
import com.pridetro.module_user.http.params.UserInfoParams;
import com.pridetro.module_user.http.params.UserListParams;
import com.pridetro.module_user.http.params.VideoListParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Declares the Retrofit endpoints used by the user module: profiles, follows and fans, wallet and
 * earnings pages, shops and their upgrades, IM signatures, cloth tickets, favorites, notes and
 * comments. Every method has the Java shape of a Kotlin suspend function, taking a Continuation
 * last and returning Object, and each response is a DataResponse wrapping the listed bean type.
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface.
 */
public interface UserApi {
    /**
     * Cloth tickets are listed through a users path, while their detail comes from a coupons path
     * further down.
     */
    @POST("users/usr/sigin/page")
    @Nullable
    Object getClothTicketList(@Body @NotNull ClothTicketListParams clothTicketListParams, @NotNull Continuation<? super DataResponse<ClothTicketListBean>> dataResponseContinuation);

    @HTTP(hasBody = true, method = "DELETE", path = "users/biz/anony/{userId}")
    @Nullable
    Object deleteAnonymousUser(@Path("userId") long userId, @Body @NotNull UserDeleteParams userDeleteParams, @NotNull Continuation<? super DataResponse<Boolean>> dataResponseContinuation);

    /**
     * Shop applications go to the products service as a PUT and return a ShopApplyBean rather than
     * a Boolean.
     */
    @PUT("products/shop/biz/apply")
    @Nullable
    Object applyForShop(@Body @NotNull ShopApplyParams shopApplyParams, @NotNull Continuation<? super DataResponse<ShopApplyBean>> dataResponseContinuation);

    /**
     * The userId in the path chooses whose profile is modified; the body carries the new values as
     * UserInfoModifyParams.
     */
    @PUT("users/biz/usr/{userId}")
    @Nullable
    Object modifyUserInfo(@Path("userId") long userId, @Body @NotNull UserInfoModifyParams userInfoModifyParams, @NotNull Continuation<? super DataResponse<UserInfoModifyBean>> dataResponseContinuation);

    /**
     * Both IM signature calls return the signature as a plain String: this one is keyed by shop
     * id, and getUserImSignature by user id.
     */
    @GET("functions/im/biz/shop/{sid}")
    @Nullable
    Object getShopImSignature(@Path("sid") long sid, @NotNull Continuation<? super DataResponse<String>> dataResponseContinuation);

    /**
     * Keyed by shop id, unlike getShopInfo below, which is keyed by user id.
     */
    @GET("products/shop/biz/stat/{shopId}")
    @Nullable
    Object getStoreStatistics(@Path("shopId") long shopId, @NotNull Continuation<? super DataResponse<StoreStatisticsPanelBean>> dataResponseContinuation);

    /**
     * followUser and addFan take the same UserFollowsParams body and both return a FollowsBean,
     * but they post to the follows and fans paths.
     */
    @POST("users/biz/follows/{userId}")
    @Nullable
    Object followUser(@Path("userId") long userId, @Body @NotNull UserFollowsParams userFollowsParams, @NotNull Continuation<? super DataResponse<FollowsBean>> dataResponseContinuation);

    /**
     * Video lists come from the fashions service rather than the users service.
     */
    @POST("fashions/biz/fashions")
    @Nullable
    Object getVideoList(@Body @NotNull VideoListParams videoListParams, @NotNull Continuation<? super DataResponse<VideoListBean>> dataResponseContinuation);

    @POST("users/biz/fans/{userId}")
    @Nullable
    Object addFan(@Path("userId") long userId, @Body @NotNull UserFollowsParams userFollowsParams, @NotNull Continuation<? super DataResponse<FollowsBean>> dataResponseContinuation);

    @GET("functions/im/biz/sig/{uid}")
    @Nullable
    Object getUserImSignature(@Path("uid") long uid, @NotNull Continuation<? super DataResponse<String>> dataResponseContinuation);

    /**
     * Same users/biz/{id} path as getUserInfo, but it is a POST with UserInfoParams that returns
     * OthersUserInfoBean, so the HTTP verb decides which endpoint answers.
     */
    @POST("users/biz/{id}")
    @Nullable
    Object getOtherUserInfo(@Path("id") long id, @Body @NotNull UserInfoParams userInfoParams, @NotNull Continuation<? super DataResponse<OthersUserInfoBean>> dataResponseContinuation);

    /**
     * Returns a bare list of Integer counts; no names travel with the values, so callers depend on
     * their order.
     */
    @POST("orders/biz/counts")
    @Nullable
    Object getOrderCounts(@Body @NotNull OrderCountsListParams orderCountsListParams, @NotNull Continuation<? super DataResponse<List<Integer>>> dataResponseContinuation);

    /**
     * The mobile value is appended directly after "mobile" with no slash, and number, password and
     * smsCode are sent as URL query parameters.
     */
    @POST("users/biz/mobile{mobile}")
    @Nullable
    Object loginByMobile(@Path("mobile") @NotNull String mobile, @Query("number") @NotNull String number, @Query("password") @NotNull String password, @Query("smsCode") @NotNull String smsCode, @NotNull Continuation<? super DataResponse<Boolean>> dataResponseContinuation);

    /**
     * type is also joined inline, so userId 5 and type 2 build users/wallet/biz/5/type2.
     */
    @GET("users/wallet/biz/{userId}/type{type}")
    @Nullable
    Object getBenefitsByType(@Path("userId") long userId, @Path("type") int type, @NotNull Continuation<? super DataResponse<UserBenefitsBean>> dataResponseContinuation);

    /**
     * getWalletPage and the three earnings pages below all return EarningsBean; the shop, fashion
     * and refer pages each add a suffix to the page path and take EarningsParams as the body.
     */
    @POST("users/wallet/biz/page")
    @Nullable
    Object getWalletPage(@Body @NotNull AllBenefitsParams allBenefitsParams, @NotNull Continuation<? super DataResponse<EarningsBean>> dataResponseContinuation);

    @GET("systems/biz/connector")
    @Nullable
    Object getContactInfo(@NotNull Continuation<? super DataResponse<ContactInfoBean>> dataResponseContinuation);

    /**
     * Returns a list of ShopUpgradeBean rather than a single bean.
     */
    @GET("products/shop/biz/upgrade/info")
    @Nullable
    Object getShopUpgradeInfo(@NotNull Continuation<? super DataResponse<List<ShopUpgradeBean>>> dataResponseContinuation);

    /**
     * Ticket detail is fetched from the coupons service under the user's id, the counterpart of
     * getClothTicketList above.
     */
    @POST("coupons/biz/tickets/detail/{userId}")
    @Nullable
    Object getClothTicketDetail(@Path("userId") long userId, @Body @NotNull ClothTicketDetailParams clothTicketDetailParams, @NotNull Continuation<? super DataResponse<ClothTicketDetailBean>> dataResponseContinuation);

    @POST("users/wallet/biz/page/shop")
    @Nullable
    Object getShopEarnings(@Body @NotNull EarningsParams earningsParams, @NotNull Continuation<? super DataResponse<EarningsBean>> dataResponseContinuation);

    @POST("users/wallet/biz/page/fashion")
    @Nullable
    Object getFashionEarnings(@Body @NotNull EarningsParams earningsParams, @NotNull Continuation<? super DataResponse<EarningsBean>> dataResponseContinuation);

    @POST("users/wallet/biz/page/refer")
    @Nullable
    Object getReferEarnings(@Body @NotNull EarningsParams earningsParams, @NotNull Continuation<? super DataResponse<EarningsBean>> dataResponseContinuation);

    /**
     * searchUsers and searchComments both post search parameters; comments are searched under
     * fashions/publish rather than users.
     */
    @POST("users/biz/search")
    @Nullable
    Object searchUsers(@Body @NotNull UserListParams userListParams, @NotNull Continuation<? super DataResponse<UserListBean>> dataResponseContinuation);

    @POST("users/biz/collects")
    @Nullable
    Object getFavoriteList(@Body @NotNull UserFavoriteListParams userFavoriteListParams, @NotNull Continuation<? super DataResponse<UserFavoriteListBean>> dataResponseContinuation);

    /**
     * getUserBenefits and getBenefitsByType share the users/wallet/biz/{userId} base and the
     * UserBenefitsBean result; getBenefitsByType adds a type segment.
     */
    @GET("users/wallet/biz/{userId}")
    @Nullable
    Object getUserBenefits(@Path("userId") long userId, @NotNull Continuation<? super DataResponse<UserBenefitsBean>> dataResponseContinuation);

    @POST("users/wallet/biz/note")
    @Nullable
    Object getNoteList(@Body @NotNull NoteListParams noteListParams, @NotNull Continuation<? super DataResponse<NoteListBean>> dataResponseContinuation);

    @GET("products/shop/biz/{userId}")
    @Nullable
    Object getShopInfo(@Path("userId") long userId, @NotNull Continuation<? super DataResponse<ShopInfoBean>> dataResponseContinuation);

    /**
     * Behavior info, module data and basic info are three separate GETs on the same user id, under
     * beh, data and the bare users/biz path.
     */
    @GET("users/biz/beh/{userId}")
    @Nullable
    Object getUserBehaviorInfo(@Path("userId") long userId, @NotNull Continuation<? super DataResponse<UserBehaviorInfoBean>> dataResponseContinuation);

    /**
     * Upgrade applications are keyed by shop id and return only a Boolean.
     */
    @POST("products/shop/biz/upgrade/apply/{shopId}")
    @Nullable
    Object applyShopUpgrade(@Path("shopId") long shopId, @Body @NotNull ShopApplyUpgradeParams shopApplyUpgradeParams, @NotNull Continuation<? super DataResponse<Boolean>> dataResponseContinuation);

    @POST("fashions/publish/biz/search")
    @Nullable
    Object searchComments(@Body @NotNull CommentListParams commentListParams, @NotNull Continuation<? super DataResponse<CommentListBean>> dataResponseContinuation);

    @GET("users/biz/data/{userId}")
    @Nullable
    Object getUserModuleInfo(@Path("userId") long userId, @NotNull Continuation<? super DataResponse<UserModuleInfoBean>> dataResponseContinuation);

    @GET("users/biz/{id}")
    @Nullable
    Object getUserInfo(@Path("id") long id, @NotNull Continuation<? super DataResponse<UserInfoBean>> dataResponseContinuation);

    /**
     * opt is appended to "fan" with no slash, so opt 1 posts to users/biz/{userId}/fan1; the
     * result is only a Boolean, unlike addFan's FollowsBean.
     */
    @POST("users/biz/{userId}/fan{opt}")
    @Nullable
    Object toggleFan(@Path("userId") long userId, @Path("opt") int opt, @Body @NotNull UserFollowsParams userFollowsParams, @NotNull Continuation<? super DataResponse<Boolean>> dataResponseContinuation);
}
