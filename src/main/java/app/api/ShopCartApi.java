/*
 * Declares the cart endpoints for Retrofit as suspend functions that resume their Continuation
 * with a DataResponse. Deleting uses the generic @HTTP annotation with hasBody set, because
 * Retrofit's @DELETE cannot carry a request body and the item list must travel in one.
 */
package app.api;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_goods.bean.AddShopCartBean;
import com.pridetro.module_goods.bean.ShopCartListBean;
import com.pridetro.module_goods.bean.ShopCartUpDataBean;
import com.pridetro.module_goods.http.params.AddShopCartParams;
import com.pridetro.module_goods.http.params.ShopCartDeleteParams;
import com.pridetro.module_goods.http.params.ShopCartListParams;
import com.pridetro.module_goods.http.params.ShopCartUpDataParams;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface ShopCartApi {

    /**
     * Reads the cart with a POST, so ShopCartListParams is sent as the body alongside the userId
     * path value.
     */
    @POST("orders/biz/{userId}/carts")
    @Nullable
    Object getCart(@Path("userId") long userId, @Body @NotNull ShopCartListParams shopCartListParams, @NotNull Continuation<? super DataResponse<ShopCartListBean>> continuation);

    /**
     * This call keys on an int cart item id, while getCart and addToCart key on a long userId.
     */
    @PUT("orders/biz/cart/{id}")
    @Nullable
    Object updateCartItem(@Path("id") int id, @Body @NotNull ShopCartUpDataParams shopCartUpDataParams, @NotNull Continuation<? super DataResponse<ShopCartUpDataBean>> continuation);

    //删除
    @HTTP(method = "DELETE", path = "orders/biz/cart/deletes", hasBody = true)
    @Nullable
    Object deleteCartItems(@Body @NotNull List<ShopCartDeleteParams> shopCartDeleteParams, @NotNull Continuation<? super DataResponse<Boolean>> continuation);

    /**
     * All AddShopCartParams go in one JSON array body, and the server answers with a list of
     * AddShopCartBean.
     */
    @POST("orders/biz/cart/add/{userId}")
    @Nullable
    Object addToCart(@Path("userId") long userId, @Body @NotNull List<AddShopCartParams> shopCartParams, @NotNull Continuation<? super DataResponse<List<AddShopCartBean>>> continuation);

}
