package order.network;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.common_library.bean.OthersUserInfoBean;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.http.params.OrderManagementListParams;
import com.pridetro.module_order.http.params.OrderNotifyLineUpParams;
import com.pridetro.module_order.http.params.OrderRequestRefundParams;
import com.pridetro.module_order.http.params.OrderSendGoodsParams;
import com.pridetro.module_order.http.params.UserInfoParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * @description 【管理订单】所需的接口
 */
public interface OrderManagementApi {

    /**
     * 获取快递物流信息
     * @param uid path 物流id
     */
    @GET("orders/biz/express/{uid}")
    @Nullable
    Object getExpressInfo(@Path("uid") int uid, @NotNull Continuation<? super DataResponse<String>> $completion);


    /**
     * 查询用户
     * @param id     path 用户ID
     * @param params body 用户信息入参
     */
    @POST("users/biz/{id}")
    @Nullable
    Object updateUserInfo(@Path("id") long id, @Body @NotNull UserInfoParams params, @NotNull Continuation<? super DataResponse<OthersUserInfoBean>> $completion);


    /**
     * 修改订单
     */
    @PUT("orders/biz/{shopId}/order{id}")
    @Nullable
    Object updateOrder(@Path("shopId") long shopId, @Path("id") int orderId, @Body @NotNull OrderListBean.Record record, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 发货
     * @param id     path id
     * @param record {@link com.pridetro.module_order.http.params.OrderSendGoodsParams}
     */
    @PUT("orders/biz/send/{id}")
    @Nullable
    Object sendGoods(@Path("id") int id, @Body @NotNull OrderSendGoodsParams record, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 拒绝退货退款
     * @param id     path
     * @param params {@link com.pridetro.module_order.http.params.OrderRequestRefundParams}
     */
    @PUT("orders/biz/reject/{id}")
    @Nullable
    Object rejectRefund(@Path("id") int id, @Body @NotNull OrderRequestRefundParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 同意退货退款
     * @param id     path
     * @param params {@link com.pridetro.module_order.http.params.OrderRequestRefundParams}
     */
    @PUT("orders/biz/agree/{id}")
    @Nullable
    Object agreeRefund(@Path("id") int id, @Body @NotNull OrderRequestRefundParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 预约排单
     * @param id     订单id
     * @param record 提交对象
     */
    @PUT("orders/biz/schedule/{id}")
    @Nullable
    Object scheduleLineUp(@Path("id") int id, @Body @NotNull OrderNotifyLineUpParams record, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 获取发货状态
     * @param id 订单id
     */
    @GET("orders/biz/send/{id}")
    @Nullable
    Object getSendStatus(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 获取线下支付状态
     * @param sn 支付流水号
     */
    @GET("pays/biz/offline/{payInNo}")
    @Nullable
    Object checkOfflinePay(@Path("payInNo") @NotNull String sn, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 获取订单管理列表
     * @param params body 获取订单列表入参
     * @param shopId path 店铺id
     * @param type   path 订单类型
     */
    @POST("orders/biz/page/shop{shopId}/{type}")
    @Nullable
    Object getOrderPage(@Path("shopId") long shopId, @Path("type") int type, @Body @NotNull OrderManagementListParams params, @NotNull Continuation<? super DataResponse<OrderListBean>> $completion);

    /**
     * 获取订单状态
     * @param id path 订单id
     */
    @GET("orders/biz/shop{shopId}/order{id}")
    @Nullable
    Object getOrder(@Path("shopId") long shopId, @Path("id") int id, @NotNull Continuation<? super DataResponse<OrderListBean.Record>> $completion);


}
