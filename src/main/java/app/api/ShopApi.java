/*
 * Declares shop endpoints for Retrofit as suspend functions. Each call turns its path values and
 * optional JSON body into one request and resumes the Continuation with the decoded DataResponse.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.HomeBannerBean;
import com.pridetro.module_goods.bean.SearchShopBean;
import com.pridetro.module_goods.bean.ShopInfoBean;
import com.pridetro.module_goods.bean.StoreStatisticsPanelBean;
import com.pridetro.module_goods.http.params.CollectProductParams;
import com.pridetro.module_goods.http.params.SearchShopParams;
import com.pridetro.module_goods.http.params.ShopInfoParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface ShopApi {

    /**
     * shopId is appended to "shop" inside one segment, so shopId 12 posts ShopInfoParams to
     * products/shop/biz/shop12.
     */
    @POST("products/shop/biz/shop{shopId}")
    @Nullable
    Object getShopInfo(@Path("shopId") long shopId, @Body @NotNull ShopInfoParams shopInfoParams, @NotNull Continuation<? super DataResponse<ShopInfoBean>> continuation);

    @POST("products/shop/biz/search")
    @Nullable
    Object searchShops(@Body @NotNull SearchShopParams searchShopParams, @NotNull Continuation<? super DataResponse<SearchShopBean>> continuation);

    /**
     * Whole-segment path value, so shopId 12 requests systems/biz/banner/mini/12; it decodes the
     * same HomeBannerBean list as the goods banners.
     */
    @GET("systems/biz/banner/mini/{shopId}")
    @Nullable
    Object getShopBanners(@Path("shopId") long shopId, @NotNull Continuation<? super DataResponse<List<HomeBannerBean>>> continuation);

    @GET("products/shop/biz/stat/{shopId}")
    @Nullable
    Object getShopStatistics(@Path("shopId") long shopId, @NotNull Continuation<? super DataResponse<StoreStatisticsPanelBean>> continuation);

    /**
     * Sends CollectProductParams, the body type of GoodsApi.collectProduct; opt is appended to
     * "shop", so opt 0 gives users/biz/collect/shop0.
     */
    @POST("users/biz/collect/shop{opt}")
    @Nullable
    Object collectShop(@Path("opt") int opt, @Body @NotNull CollectProductParams collectProductParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

}
