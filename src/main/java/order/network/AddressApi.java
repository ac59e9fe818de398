package order.network;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.module_order.bean.AddAddressBean;
import com.pridetro.module_order.bean.AddressListBean;
import com.pridetro.module_order.http.params.AddAddressParams;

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

/**
 * @description 【地址管理】所需的接口
 */
public interface AddressApi {

    /**
     * 增加地址
     * @param params body
     */
    @POST("orders/address/biz/add")
    @Nullable
    Object addAddress(@Body @NotNull AddAddressParams params, @NotNull Continuation<? super DataResponse<AddAddressBean>> $completion);

    /**
     * 获取地址列表
     * @param userId path 用户ID
     */
    @GET("orders/address/biz/list/{userId}")
    @Nullable
    Object getAddressList(@Path("userId") long userId, @NotNull Continuation<? super DataResponse<List<AddressListBean>>> $completion);

    /**
     * 修改地址
     * @param addressId path 地址ID
     * @param params    body 地址提交参数
     */
    @PUT("orders/address/biz/modify/{addressId}")
    @Nullable
    Object modifyAddress(@Path("addressId") int addressId, @Body @NotNull AddAddressParams params, @NotNull Continuation<? super DataResponse<AddAddressBean>> $completion);

    /**
     * 删除地址
     * @param id path 地址ID
     */
    @DELETE("orders/address/biz/{id}")
    @Nullable
    Object deleteAddress(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> $completion);


}
