/*
 * Lists the goods, category, activity, banner, search and user endpoints for Retrofit. Every
 * method is a Kotlin suspend function. Retrofit fills each {name} placeholder from the matching
 * @Path argument and serializes any @Body argument as the request body. It then resumes the passed
 * Continuation with the decoded DataResponse, so the Object return is either that response or the
 * suspension marker. The methods share no state and need no call order.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.ActivityGoodsBean;
import com.pridetro.module_goods.bean.ActivityIdInfoBean;
import com.pridetro.module_goods.bean.ActivityListBean;
import com.pridetro.module_goods.bean.ActivityTabTitleBean;
import com.pridetro.module_goods.bean.CateBean;
import com.pridetro.module_goods.bean.CateGoodsListBean;
import com.pridetro.module_goods.bean.ColorCardTemplateBean;
import com.pridetro.module_goods.bean.DeleteGoodsBean;
import com.pridetro.module_goods.bean.GoodsDetailBean;
import com.pridetro.module_goods.bean.GoodsDetailSkuBean;
import com.pridetro.module_goods.bean.GoodsListBean;
import com.pridetro.module_goods.bean.HomeBannerBean;
import com.pridetro.module_goods.bean.HomeSeasonsActivityBean;
import com.pridetro.module_goods.bean.KeywordHotCategoryBean;
import com.pridetro.module_goods.bean.ModifyUserInfoBean;
import com.pridetro.module_goods.bean.SearchColorCodeBean;
import com.pridetro.module_goods.bean.SearchHotBean;
import com.pridetro.module_goods.bean.UserFootprintBean;
import com.pridetro.module_goods.http.params.ActivityGoodsParams;
import com.pridetro.module_goods.http.params.ActivityTabTitleParams;
import com.pridetro.module_goods.http.params.AddGoodsToActivityParams;
import com.pridetro.module_goods.http.params.CateListParams;
import com.pridetro.module_goods.http.params.ClothTicketSiginParams;
import com.pridetro.module_goods.http.params.CollectProductParams;
import com.pridetro.module_goods.http.params.ColorCardTemplateParams;
import com.pridetro.module_goods.http.params.ColorCodeParams;
import com.pridetro.module_goods.http.params.GoodsDetailParams;
import com.pridetro.module_goods.http.params.GoodsDetailSkuParams;
import com.pridetro.module_goods.http.params.GoodsListParams;
import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams;
import com.pridetro.module_goods.http.params.ImgSearchGoodsParams;
import com.pridetro.module_goods.http.params.SearchHotParams;
import com.pridetro.module_goods.http.params.UpdateGoodsStateParams;
import com.pridetro.module_goods.http.params.UserFootprintParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface GoodsApi {

    /**
     * shopId fills the path while CateListParams travels as the POST body; shopId 12 posts to
     * products/cate/biz/shop/12.
     */
    @POST("products/cate/biz/shop/{shopId}")
    @Nullable
    Object getCategories(@Path("shopId") long shopId, @Body @NotNull CateListParams cateListParams, @NotNull Continuation<? super DataResponse<List<CateBean>>> continuation);

    /**
     * Unlike getCategories, it sends no shop id and no body, so the request is the same on every
     * call.
     */
    @GET("products/cate/biz")
    @Nullable
    Object getAllCategories(@NotNull Continuation<? super DataResponse<List<CateBean>>> continuation);

    /**
     * Both values are whole path segments, e.g. shopId 12 and num 6 give
     * products/biz/prod/12/recommend/6; the result is a bare list of GoodsListBean.Record rather
     * than a paged GoodsListBean.
     */
    @GET("products/biz/prod/{shopId}/recommend/{num}")
    @Nullable
    Object getRecommendedGoods(@Path("shopId") long shopId, @Path("num") int num, @NotNull Continuation<? super DataResponse<List<GoodsListBean.Record>>> continuation);

    /**
     * pid names the product in the path, and the body sends GoodsDetailSkuParams; the answer is a
     * single GoodsDetailSkuBean, not a list.
     */
    @POST("products/biz/{pid}/skus")
    @Nullable
    Object getGoodsSkus(@Path("pid") long pid, @Body @NotNull GoodsDetailSkuParams goodsDetailSkuParams, @NotNull Continuation<? super DataResponse<GoodsDetailSkuBean>> continuation);

    /**
     * Takes the same params type as getActivityList but posts to the page path and decodes an
     * ActivityListBean wrapper instead of a plain list.
     */
    @POST("coupons/activity/page")
    @Nullable
    Object getActivityPage(@Body @NotNull HomeSeasonsActivityParams homeSeasonsActivityParams, @NotNull Continuation<? super DataResponse<ActivityListBean>> continuation);

    /**
     * cateId is an int path segment; getBannerList requests the same base path without it.
     */
    @GET("systems/biz/banner/cate/{cateId}")
    @Nullable
    Object getBanners(@Path("cateId") int cateId, @NotNull Continuation<? super DataResponse<List<HomeBannerBean>>> continuation);

    /**
     * Same shape as getRecommendedGoods minus the shop segment, so num 6 requests
     * products/biz/prod/recommend/6.
     */
    @GET("products/biz/prod/recommend/{num}")
    @Nullable
    Object getRecommendedGoodsList(@Path("num") int num, @NotNull Continuation<? super DataResponse<List<GoodsListBean.Record>>> continuation);

    @POST("products/cate/biz/act/{activityId}")
    @Nullable
    Object getActivityTabTitles(@Path("activityId") int activityId, @Body @NotNull ActivityTabTitleParams activityTabTitleParams, @NotNull Continuation<? super DataResponse<List<ActivityTabTitleBean>>> continuation);

    @POST("products/biz/keys")
    @Nullable
    Object getSearchHotKeywords(@Body @NotNull SearchHotParams searchHotParams, @NotNull Continuation<? super DataResponse<SearchHotBean>> continuation);

    /**
     * Sent as HTTP DELETE with no body, so the goodsId in the path is the only thing identifying
     * the product.
     */
    @DELETE("products/biz/prod/{goodsId}")
    @Nullable
    Object deleteGoods(@Path("goodsId") long goodsId, @NotNull Continuation<? super DataResponse<DeleteGoodsBean>> continuation);

    /**
     * offset is a path segment, not a query parameter: offset 2 posts GoodsListParams to
     * products/biz/mp/2.
     */
    @POST("products/biz/mp/{offset}")
    @Nullable
    Object getGoodsPage(@Path("offset") int offset, @Body @NotNull GoodsListParams goodsListParams, @NotNull Continuation<? super DataResponse<GoodsListBean>> continuation);

    @POST("coupons/activity/list")
    @Nullable
    Object getActivityList(@Body @NotNull HomeSeasonsActivityParams homeSeasonsActivityParams, @NotNull Continuation<? super DataResponse<List<HomeSeasonsActivityBean>>> continuation);

    /**
     * Reuses GoodsListParams as the body, as getGoodsPage does, but scopes by the category id cid
     * in the path and decodes a CateGoodsListBean.
     */
    @POST("products/biz/{cid}/prod/page")
    @Nullable
    Object getCategoryGoods(@Path("cid") long cid, @Body @NotNull GoodsListParams goodsListParams, @NotNull Continuation<? super DataResponse<CateGoodsListBean>> continuation);

    @GET("coupons/activity/{activityId}")
    @Nullable
    Object getActivityInfo(@Path("activityId") int activityId, @NotNull Continuation<? super DataResponse<ActivityIdInfoBean>> continuation);

    @GET("systems/biz/banner")
    @Nullable
    Object getBannerList(@NotNull Continuation<? super DataResponse<List<HomeBannerBean>>> continuation);

    @GET("products/cate/biz/hot")
    @Nullable
    Object getHotCategories(@NotNull Continuation<? super DataResponse<List<KeywordHotCategoryBean>>> continuation);

    /**
     * Every entry of the list is sent in one request as a JSON array for activity aid, and the
     * reply is just a Boolean.
     */
    @POST("coupons/activity/biz/{aid}")
    @Nullable
    Object addGoodsToActivity(@Path("aid") int aid, @Body @NotNull List<AddGoodsToActivityParams> addGoodsToActivityParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @POST("users/biz/sigin")
    @Nullable
    Object signInClothTicket(@Body @NotNull ClothTicketSiginParams clothTicketSiginParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * id goes in the path and GoodsDetailParams in the body; id 88 posts to products/biz/prod/88.
     */
    @POST("products/biz/prod/{id}")
    @Nullable
    Object getGoodsDetail(@Path("id") long id, @Body @NotNull GoodsDetailParams goodsDetailParams, @NotNull Continuation<? super DataResponse<GoodsDetailBean>> continuation);

    /**
     * {aid} is joined to "activity" inside one path segment with no slash between them, so aid 7
     * requests products/biz/activity7/product/page.
     */
    @POST("products/biz/activity{aid}/product/page")
    @Nullable
    Object getActivityGoods(@Path("aid") int aid, @Body @NotNull ActivityGoodsParams activityGoodsParams, @NotNull Continuation<? super DataResponse<ActivityGoodsBean>> continuation);

    /**
     * Two path values are filled: goodsId takes its own segment and result is appended to "opt",
     * so goodsId 5 and result 1 send PUT products/biz/5/opt1 with the body.
     */
    @PUT("products/biz/{goodsId}/opt{result}")
    @Nullable
    Object updateGoodsState(@Path("goodsId") long goodsId, @Path("result") int result, @Body @NotNull UpdateGoodsStateParams updateGoodsStateParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    @POST("users/biz/histories")
    @Nullable
    Object addFootprint(@Body @NotNull UserFootprintParams userFootprintParams, @NotNull Continuation<? super DataResponse<UserFootprintBean>> continuation);

    /**
     * Decodes the same GoodsListBean as getGoodsPage, so both results can be handled by one code
     * path.
     */
    @POST("products/biz/image")
    @Nullable
    Object searchByImage(@Body @NotNull ImgSearchGoodsParams photosSearchByImgParams, @NotNull Continuation<? super DataResponse<GoodsListBean>> continuation);

    @POST("products/biz/color")
    @Nullable
    Object searchColorCode(@Body @NotNull ColorCodeParams colorCodeParams, @NotNull Continuation<? super DataResponse<SearchColorCodeBean>> continuation);

    @POST("products/biz/colors/template")
    @Nullable
    Object getColorCardTemplate(@Body @NotNull ColorCardTemplateParams colorCardTemplateParams, @NotNull Continuation<? super DataResponse<ColorCardTemplateBean>> continuation);

    /**
     * opt is appended to "product" in the last segment, e.g. opt 1 gives
     * users/biz/collect/product1; ShopApi.collectShop sends the same CollectProductParams type to
     * the shop form of this path.
     */
    @POST("users/biz/collect/product{opt}")
    @Nullable
    Object collectProduct(@Path("opt") int opt, @Body @NotNull CollectProductParams collectProductParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * A GET with only the id in the path; the response is decoded as a ModifyUserInfoBean.
     */
    @GET("users/usr/{id}")
    @Nullable
    Object getUserInfo(@Path("id") long id, @NotNull Continuation<? super DataResponse<ModifyUserInfoBean>> continuation);

}
