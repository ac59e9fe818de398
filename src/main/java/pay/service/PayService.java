/*
 * Retrofit API for payment channels, top-service products, wallet recharge and withdrawal, and
 * order ticket submission. Each method is a Kotlin suspend function seen from Java: the trailing
 * Continuation receives the DataResponse, and the Object return is either the result or the
 * coroutine suspension marker. Path templates are filled from the @Path arguments and resolved
 * against the Retrofit base URL.
 */
package pay.service;

import com.dravevel.mvvm.bean.DataResponse;
import com.pridetro.common_library.bean.UserInfoBean;
import com.pridetro.common_pay.bean.FunctionalProductsBean;
import com.pridetro.common_pay.bean.OrderDealBean;
import com.pridetro.common_pay.bean.PayChannelBean;
import com.pridetro.common_pay.bean.PayOrderBean;
import com.pridetro.common_pay.bean.RechargeChannelsBean;
import com.pridetro.common_pay.bean.SubmitOrderBean;
import com.pridetro.common_pay.bean.TopWhetherToQueueBean;
import com.pridetro.common_pay.bean.WalletRechargeBean;
import com.pridetro.common_pay.bean.WithdrawChannelsBean;
import com.pridetro.common_pay.http.params.OrderDealParams;
import com.pridetro.common_pay.http.params.SubmitOrderParams;
import com.pridetro.common_pay.http.params.WalletRechargeParams;
import com.pridetro.common_pay.http.params.WalletWithdrawParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface PayService {
    /**
     * This variant lists channels for one pid, while getAllPayChannels below takes no id.
     */
    @GET("pays/biz/{pid}/channels")
    Object getPayChannels(@Path("pid") int pid, Continuation<? super DataResponse<List<PayChannelBean>>> continuation);

    @GET("pays/biz/channels")
    Object getAllPayChannels(Continuation<? super DataResponse<List<PayChannelBean>>> continuation);

    @GET("products/biz/func/top")
    Object getFunctionalProducts(Continuation<? super DataResponse<List<FunctionalProductsBean>>> continuation);

    @GET("users/biz/{id}")
    Object getUserInfo(@Path("id") long id, Continuation<? super DataResponse<UserInfoBean>> continuation);

    /**
     * Takes pid as an int but cid as a String, unlike checkWalletPayment, where cid is an int.
     */
    @GET("pays/biz/{pid}/bill/{cid}")
    Object getPayOrder(@Path("pid") int pid, @Path("cid") String cid, Continuation<? super DataResponse<PayOrderBean>> continuation);

    @GET("pays/biz/channels/deposit")
    Object getRechargeChannels(Continuation<? super DataResponse<List<RechargeChannelsBean>>> continuation);

    @POST("pays/biz/charge/{userId}")
    Object rechargeWallet(@Path("userId") long id, @Body WalletRechargeParams params, Continuation<? super DataResponse<WalletRechargeBean>> continuation);

    @GET("pays/biz/channels/withdraw")
    Object getWithdrawChannels(Continuation<? super DataResponse<List<WithdrawChannelsBean>>> continuation);

    /**
     * Answers only a Boolean wrapped in DataResponse, as checkWalletPayment does.
     */
    @POST("users/biz/withdraw/{userId}")
    Object withdrawWallet(@Path("userId") long id, @Body WalletWithdrawParams params, Continuation<? super DataResponse<Boolean>> continuation);

    @GET("pays/biz/wallet/{cid}/{payInNo}")
    Object checkWalletPayment(@Path("cid") int cid, @Path("payInNo") String payInNo, Continuation<? super DataResponse<Boolean>> continuation);

    @GET("fashions/publish/biz/queue/{id}")
    Object checkTopQueue(@Path("id") int id, Continuation<? super DataResponse<TopWhetherToQueueBean>> continuation);

    /**
     * submitOrder and dealOrder share the user-scoped orders path and differ only in the orders or
     * deal segment and in their body and result types.
     */
    @POST("orders/biz/{userId}/orders/ticket")
    Object submitOrder(@Path("userId") long id, @Body SubmitOrderParams params, Continuation<? super DataResponse<SubmitOrderBean>> continuation);

    @POST("orders/biz/{userId}/deal/ticket")
    Object dealOrder(@Path("userId") long id, @Body OrderDealParams params, Continuation<? super DataResponse<OrderDealBean>> continuation);
}
