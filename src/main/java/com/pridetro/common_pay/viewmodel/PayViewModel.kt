/*
 * Wraps the pay-related server calls in one view model that views observe. Each request method
 * runs a call on payRepository's network service through callService and writes the result into
 * its own MutableLiveData field. Most methods go through launchOnlyResult, which gets the request
 * block and a success callback. submitOrder instead uses launchUI and unpacks the response itself.
 * The only state the methods share is the lazily built repository, each method updates only its
 * own field, and nothing in this class forces an order between calls.
 */
package com.pridetro.common_pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.common_pay.bean.FunctionalProductsBean
import com.pridetro.common_pay.bean.OrderDealBean
import com.pridetro.common_pay.bean.PayChannelBean
import com.pridetro.common_pay.bean.PayOrderBean
import com.pridetro.common_pay.bean.RechargeChannelsBean
import com.pridetro.common_pay.bean.SubmitOrderBean
import com.pridetro.common_pay.bean.TopWhetherToQueueBean
import com.pridetro.common_pay.bean.WalletRechargeBean
import com.pridetro.common_pay.bean.WithdrawChannelsBean
import com.pridetro.common_pay.http.network.PayNetWork
import com.pridetro.common_pay.http.params.OrderDealParams
import com.pridetro.common_pay.http.params.SubmitOrderParams
import com.pridetro.common_pay.http.params.WalletRechargeParams
import com.pridetro.common_pay.http.params.WalletWithdrawParams
import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import pay.repository.PayRepository

/**
 * 充值相关
 */
class PayViewModel : BaseViewModel() {
    /**
     * The repository is built on first access, which is the first request rather than
     * construction. Kotlin's default lazy is synchronized, so concurrent first calls still see a
     * single instance.
     */
    private val payRepository: PayRepository by lazy { PayRepository.getInstance(PayNetWork.getInstance()) }

    ///////////////////////////////返回给View的数据///////////////////////////////
    /**
     * 获取支付通道
     */
    var payChannels = MutableLiveData<List<PayChannelBean>>()

    /**
     * 三方支付
     */
    var payOrderResult = MutableLiveData<PayOrderBean>()

    /**
     * 余额支付
     */
    var balancePaid = MutableLiveData<Boolean>()

    /**
     * 钱包充值
     */
    var walletRechargeResult = MutableLiveData<WalletRechargeBean>()

    /**
     * 充值通道
     */
    var rechargeChannelsResult = MutableLiveData<List<RechargeChannelsBean>?>()

    /**
     * 提现通道
     */
    var withdrawChannelsResult = MutableLiveData<List<WithdrawChannelsBean>?>()

    /**
     * 钱包提现
     */
    var walletWithdrawResult = MutableLiveData<Boolean>()

    /**
     * 充值商品获取
     */
    var functionalProductsResult = MutableLiveData<List<FunctionalProductsBean>?>()

    /**
     * 顶单提交
     */
    var submitOrderResult = MutableLiveData<SubmitOrderBean?>()

    /**
     * 订单处理
     */
    var orderDealResult = MutableLiveData<OrderDealBean?>()

    /**
     * 顶单支付通道
     */
    var topChannelsResult = MutableLiveData<List<PayChannelBean>>()

    /**
     * 顶单是否需要排队
     */
    var topWhetherToQueue = MutableLiveData<TopWhetherToQueueBean>()

    /**
     * 用户信息
     */
    var userInfo = MutableLiveData<UserInfoBean>()

    ///////////////////////////////逻辑相关///////////////////////////////
    /**
     * 获取支付通道
     */
    fun payChannel(pid: Int) {
        // Channel loading passes isShowDialog = false, while payOrder and balancePayment pass true;
        // the remaining calls leave it at its default.
        launchOnlyResult(block = { callService { payRepository.network.mService.getPayChannels(pid, it) } },
            success = { payChannels.value = it },
            isShowDialog = false

        )
    }

    /**
     * 三方支付
     */
    fun payOrder(pid: Int, cid: String) {
        // Inside callService, the lambda's it is passed as the last argument of every service
        // method. Here pid and cid are forwarded unchanged, with cid as a String, while
        // balancePayment takes its cid as an Int.
        launchOnlyResult(block = { callService { payRepository.network.mService.getPayOrder(pid, cid, it) } },
            success = { payOrderResult.value = it },
            isShowDialog = true

        )
    }

    /**
     * 余额支付
     */
    fun balancePayment(cid: Int, payInNo: String) {
        // MutableLiveData.setValue must run on the main thread, so success callbacks such as this
        // one depend on being invoked there.
        launchOnlyResult(block = { callService { payRepository.network.mService.checkWalletPayment(cid, payInNo, it) } },
            success = { balancePaid.value = it },
            isShowDialog = true

        )
    }

    /**
     * 钱包充值
     */
    fun walletRecharge(userId: Long, mWalletRechargeParams: WalletRechargeParams) {
        // userId and the params object reach rechargeWallet exactly as given, and no checks happen
        // in this class.
        launchOnlyResult(block = { callService { payRepository.network.mService.rechargeWallet(userId, mWalletRechargeParams, it) } },
            success = { walletRechargeResult.value = it }
        )
    }

    /**
     * 充值通道
     */
    fun getRechargeChannels() {
        // rechargeChannelsResult is typed as nullable, so observers must handle a null list. The
        // same holds for the withdraw-channel, product, submit and order-deal fields.
        launchOnlyResult(block = { callService { payRepository.network.mService.getRechargeChannels(it) } },
            success = { rechargeChannelsResult.value = it }
        )
    }

    /**
     * 提现通道
     */
    fun getWithdrawChannels() {
        // Takes no arguments, so only the lambda's it is forwarded, as with recharge channels and
        // products.
        launchOnlyResult(block = { callService { payRepository.network.mService.getWithdrawChannels(it) } },
            success = { withdrawChannelsResult.value = it }
        )
    }

    /**
     * 钱包提现
     */
    fun walletWithdraw(userId: Long, mWalletWithdrawParams: WalletWithdrawParams) {
        // Nothing else in this class writes walletWithdrawResult, so its value changes only when
        // this success callback runs.
        launchOnlyResult(block = { callService { payRepository.network.mService.withdrawWallet(userId, mWalletWithdrawParams, it) } },
            success = { walletWithdrawResult.value = it }
        )
    }

    /**
     * 充值商品获取
     */
    fun getFunctionalProducts() {
        // Observers can see either null or a list here, and an empty list is a different state
        // from null.
        launchOnlyResult(block = { callService { payRepository.network.mService.getFunctionalProducts(it) } },
            success = { functionalProductsResult.value = it }
        )
    }

    /**
     * 顶单提交
     */
    fun submitOrder(userId: Long, mSubmitOrderParams: SubmitOrderParams) {
        // launchUI runs the request directly rather than through launchOnlyResult, so no
        // isShowDialog flag is passed here.
        launchUI {
            // The explicit type argument fixes the response type, which the response.data read
            // below depends on.
            val response = callService<DataResponse<SubmitOrderBean>> { payRepository.network.mService.submitOrder(userId, mSubmitOrderParams, it) }
            // data is assigned as is, without a success callback in between, so a null data
            // reaches submitOrderResult, which its nullable type allows.
            submitOrderResult.value = response.data
        }
    }

    /**
     * 订单处理
     */
    fun orderDeal(userId: Long, mOrderDealParams: OrderDealParams) {
        // orderDealResult is separate from submitOrderResult, so submitting an order and then
        // dealing with it never overwrite each other's result.
        launchOnlyResult(block = { callService { payRepository.network.mService.dealOrder(userId, mOrderDealParams, it) } },
            success = { orderDealResult.value = it }
        )
    }

    /**
     * 顶单支付通道
     */
    fun getTopChannels() {
        // Calls getAllPayChannels with no pid, unlike payChannel(pid). Its list goes to
        // topChannelsResult and leaves payChannels untouched.
        launchOnlyResult(block = { callService { payRepository.network.mService.getAllPayChannels(it) } },
            success = { topChannelsResult.value = it }
        )
    }

    /**
     * 顶单是否需要排队
     */
    fun getTopWhetherToQueue(id: Int) {
        // id is passed to checkTopQueue unchanged, and the bean lands in topWhetherToQueue, whose
        // element type is non-null.
        launchOnlyResult(block = { callService { payRepository.network.mService.checkTopQueue(id, it) } },
            success = { topWhetherToQueue.value = it }
        )
    }

    /**
     * 用户信息
     */
    fun getUserInfo(userId: Long) {
        // As with every method here, calling this twice starts two requests, and whichever success
        // callback runs last decides the value of userInfo.
        launchOnlyResult(block = { callService { payRepository.network.mService.getUserInfo(userId, it) } },
            success = { userInfo.value = it }
        )
    }

}
