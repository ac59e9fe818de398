package order.network;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.common_library.bean.EmpInfoBean;
import com.pridetro.common_library.http.params.EmpInfoParams;
import com.pridetro.module_order.bean.OrderCommentBean;
import com.pridetro.module_order.bean.OrderDealBean;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.bean.PayChannelBean;
import com.pridetro.module_order.bean.PayOrderBean;
import com.pridetro.module_order.bean.SubmitOrderBean;
import com.pridetro.module_order.http.params.OrderCancelParams;
import com.pridetro.module_order.http.params.OrderCommentParams;
import com.pridetro.module_order.http.params.OrderDealParams;
import com.pridetro.module_order.http.params.OrderListParams;
import com.pridetro.module_order.http.params.OrderReceiveGoodsParams;
import com.pridetro.module_order.http.params.OrderRequestRefundParams;
import com.pridetro.module_order.http.params.SubmitOrderParams;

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
 * @description 【订单列表】所需的接口
 */
public interface OrderApi {

    /**
     * 下单
     * @param userId 用户ID
     */
    @POST("orders/biz/{userId}/orders/ticket")
    @Nullable
    Object submitOrder(@Path("userId") long userId, @Body @NotNull SubmitOrderParams params, @NotNull Continuation<? super DataResponse<SubmitOrderBean>> $completion);

    /**
     * 删除套装(联合订单)
     * @param id 订单ID
     */
    @DELETE("orders/biz/union/{id}")
    @Nullable
    Object deleteUnion(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 配票
     * @param userId 用户ID
     * @param params body
     */
    @POST("orders/biz/{userId}/deal/ticket")
    @Nullable
    Object getDealTicket(@Path("userId") long userId, @Body @NotNull OrderDealParams params, @NotNull Continuation<? super DataResponse<OrderDealBean>> $completion);


    /**
     * 查询订单状态
     * @param id     path 订单ID
     */
    @GET("orders/biz/{userId}/order{id}")
    @Nullable
    Object getOrderRecord(@Path("userId") long userId, @Path("id") int id, @NotNull Continuation<? super DataResponse<OrderListBean.Record>> $completion);

    /**
     * 提醒订单
     * @param id path
     */
    @GET("orders/biz/remind/{id}")
    @Nullable
    Object remindOrder(@Path("id") int id, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 取消订单
     * @param id   订单id
     * @param body 取消参数
     */
    @PUT("orders/biz/cancel/{id}")
    @Nullable
    Object cancelOrder(@Path("id") int id, @Body @NotNull OrderCancelParams body, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 退款
     * @param id     path
     * @param params {@link OrderRequestRefundParams}
     */
    @PUT("orders/biz/refund/{id}")
    @Nullable
    Object refundOrder(@Path("id") int id, @Body @NotNull OrderRequestRefundParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 接收货物
     * @param id     path
     * @param params {@link OrderReceiveGoodsParams}
     */
    @PUT("orders/biz/receive/{id}")
    @Nullable
    Object receiveGoods(@Path("id") int id, @Body @NotNull OrderReceiveGoodsParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 获取钱包支付状态
     * @param sn  支付流水号
     * @param cid path
     */
    @GET("pays/biz/wallet/{cid}/{payInNo}")
    @Nullable
    Object getWalletStatus(@Path("cid") int cid, @Path("payInNo") @NotNull String sn, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 评价订单
     */
    @POST("fashions/comment/biz/union")
    @Nullable
    Object commentOrders(@Body @NotNull List<OrderCommentParams> params, @NotNull Continuation<? super DataResponse<List<OrderCommentBean>>> $completion);

    /**
     * 申请退货退款
     * @param id     path
     * @param params {@link OrderRequestRefundParams}
     */
    @PUT("orders/biz/judge/{id}")
    @Nullable
    Object judgeOrder(@Path("id") int id, @Body @NotNull OrderRequestRefundParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 修改退货申请
     * @param id     path
     * @param params {@link OrderRequestRefundParams}
     */
    @PUT("orders/biz/cr/{id}")
    @Nullable
    Object changeRefundRequest(@Path("id") int id, @Body @NotNull OrderRequestRefundParams params, @NotNull Continuation<? super DataResponse<Boolean>> $completion);

    /**
     * 根据状态获取订单列表
     * @param params body 获取订单列表入参
     * @param type   path 订单类型
     */
    @POST("orders/biz/page/{type}")
    @Nullable
    Object getOrderPageByType(@Path("type") @NotNull String type, @Body @NotNull OrderListParams params, @NotNull Continuation<? super DataResponse<OrderListBean>> $completion);

    /**
     * 获取订单列表
     * @param params body 获取订单列表入参
     */
    @POST("orders/biz/page")
    @Nullable
    Object getOrderPage(@Body @NotNull OrderListParams params, @NotNull Continuation<? super DataResponse<OrderListBean>> $completion);


    /**
     * 获取所有可用支付渠道
     * @param pid path
     */
    @GET("pays/biz/{pid}/channels")
    @Nullable
    Object getPayChannels(@Path("pid") int pid, @NotNull Continuation<? super DataResponse<List<PayChannelBean>>> $completion);

    /**
     * 用码支付获取账单
     * @param pid path
     * @param cid path 条码ID
     */
    @GET("pays/biz/{pid}/bill/{cid}")
    @Nullable
    Object getPayBill(@Path("pid") int pid, @Path("cid") @NotNull String cid, @NotNull Continuation<? super DataResponse<PayOrderBean>> $completion);

    /**
     * 下公司员工单
     * @param shopId shopId
     */
    @POST("products/emp/biz/shop{sid}")
    @Nullable
    Object createShopEmp(@Path("sid") long shopId, @Body @NotNull EmpInfoParams empInfoParam, @NotNull Continuation<? super DataResponse<EmpInfoBean>> $completion);

    /**
     * 绑定公司员工
     * @param shopId 店铺ID
     * @param cid    path
     */
    @POST("products/emp/biz/bind/shop{sid}/{cid}")
    @Nullable
    Object bindEmp(@Path("sid") @Nullable Long shopId, @Path("cid") long cid, @NotNull Continuation<? super DataResponse<EmpInfoBean>> $completion);


}
