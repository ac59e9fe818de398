/*
 * Lets the user withdraw wallet balance through a WeChat or Alipay channel. afterInit shows the
 * balance and stored account details, registers two view model observers and only then asks for
 * withdraw channels. The channel result records each channel and picks a default selection, which
 * the icon taps can change and updatePaymentIcons draws. Tapping withdraw checks the amount and,
 * for Alipay, a bound account, then opens a confirm dialog. Confirming builds WalletWithdrawParams
 * from the field, the selected channel and stored user info and calls walletWithdraw, whose result
 * observer reports the outcome.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_pay.R
import com.pridetro.common_pay.bean.WithdrawChannelsBean
import com.pridetro.common_pay.http.params.WalletWithdrawParams
import com.pridetro.common_pay.viewmodel.PayViewModel
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.AmountInputFilter
import app.goods.UserSession.TokenManager
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.hjq.toast.ToastUtils
import java.math.BigDecimal

//钱包提现
@Route(path = "/pay/WalletWithdrawalActivity")
class WalletWithdrawalActivity : BaseActivity<PayViewModel, ViewDataBinding>() {

    /**
     * Created on first tap and reused for every later one.
     */
    private val promptDialog by lazy { PromptDialog(this) }
    //默认微信支付
    private var weChatSelected = true
    /**
     * Set only by the channel observer from entries coded "wxapp" or "alipay"; until then the
     * request carries a null channelId.
     */
    private var wechatChannel : WithdrawChannelsBean?=null
    private var alipayChannel : WithdrawChannelsBean?=null

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_wallet_withdrawal
    }

    override fun initData(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()

        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }
        findViewById<ImageView>(R.id.ivWeChat).onClick {
            weChatSelected = true
            updatePaymentIcons()
        }
        findViewById<ImageView>(R.id.ivAliPay).onClick {
            weChatSelected = false
            updatePaymentIcons()
        }
        findViewById<TextView>(R.id.tvWithdrawNow).onClick {

            // Read here only for the empty check; the sum actually sent is parsed again from the
            // field on confirm.
            val amount = findViewById<EditText>(R.id.editAmount).text.toString()

            if (TextUtils.isEmpty(amount)) {
                ToastUtils.show("请输入提现金额")
                return@onClick
            }

            //检查支付宝否绑定
            if (!weChatSelected){
                //先绑定支付宝
                if (TextUtils.isEmpty(TokenManager.userInfo?.info?.alipayNo)){
                    ToastUtils.show("请先绑定账号")
                    return@onClick
                }
            }

            promptDialog.apply {
                setTitle("确认提现")
                setContent("注：提现的手续费为千分之六")
                showCentered()
                // Each withdraw tap sets a new listener, replacing the one from the previous tap.
                setOnConfirmListener(object : PromptDialog.ConfirmListener {
                    override fun onConfirm() {
                        promptDialog.dismiss()
                        val params = WalletWithdrawParams().apply {

                            this.id = TokenManager.getToken()?.user_id

                            // BigDecimal keeps the typed decimal exactly, so "12.50" is sent as
                            // 12.50 with no float rounding.
                            this.sum = BigDecimal(this@WalletWithdrawalActivity.findViewById<EditText>(R.id.editAmount).text.toString())

                            if (weChatSelected){
                                this.channelId= wechatChannel?.id
                            }else{
                                this.channelId= alipayChannel?.id
                            }

                            this.name = TokenManager.userInfo?.info?.realName

                            // Taken from alipayNo whichever channel is selected.
                            this.account = TokenManager.userInfo?.info?.alipayNo

                        }

                        // The request goes out only when a token with a user_id is present;
                        // otherwise confirming just closes the dialog.
                        TokenManager.getToken()?.user_id?.toLong()?.let {
                            viewModel?.walletWithdraw(it, params)
                        }
                    }
                })
            }
        }
    }

    override fun afterInit(state: Bundle?) {

        val tvParent: TextView = findViewById(R.id.tvAmount)
        val tvParentBuilder = StringBuilder("可提现金额¥")

        //可提现金额数字设置
        tvParent.text = tvParentBuilder
            .append(TokenManager.userInfo?.info?.account?:0.0)
            .toString()

        //金额输入框设置输入过滤
        try {
            findViewById<EditText>(R.id.editAmount).apply {
                // Replaces any filters set by the layout with this one.
                filters = arrayOf(AmountInputFilter())
            }
        } catch (ex:Exception){}

        // Registered before getWithdrawChannels is called below, so the result reaches this
        // observer.
        viewModel?.withdrawChannelsResult?.observe(this, object : Observer<List<WithdrawChannelsBean>?> {
            override fun onChanged(t: List<WithdrawChannelsBean>?) {

                t!!.apply {
                    // Each matching entry overwrites the selection, so the later one in the list
                    // wins: [wxapp, alipay] ends with Alipay selected. Other codes are ignored,
                    // and the icon of a channel not returned keeps its layout visibility.
                    for (index in this.indices){

                        if (this[index].code=="alipay"){
                            weChatSelected=false
                            findViewById<ImageView>(R.id.ivAliPay).visibility = View.VISIBLE
                            alipayChannel = this[index]
                        }else if (this[index].code=="wxapp") {
                            weChatSelected=true
                            findViewById<ImageView>(R.id.ivWeChat).visibility = View.VISIBLE
                            wechatChannel = this[index]
                        }

                    }

                    // Redraws both icons once, after the final selection is known.
                    updatePaymentIcons()
                }
            }
        })

        viewModel?.walletWithdrawResult?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Success clears the amount field so the same sum is not resubmitted by another
                // tap.
                if (t!!) {
                    ToastUtils.show("提现已申请")
                    findViewById<EditText>(R.id.editAmount).setText("")
                }else ToastUtils.show("提现失败")
            }
        })

        viewModel?.getWithdrawChannels()

        TokenManager.userInfo?.apply {
            info?.let {
                it.alipayNo?.let {str->findViewById<TextView>(R.id.editAccountNumber).setText(str) }
            }
        }

        TokenManager.userInfo?.apply {
            info?.let {
                it.realName?.let {str->findViewById<TextView>(R.id.editUserName).setText(str) }
            }
        }

    }

    /**
     * Draws the selected channel with its "true" image and the other with its "false" image;
     * called after every selection change.
     */
    private fun updatePaymentIcons() {
        if (weChatSelected) {
            findViewById<ImageView>(R.id.ivWeChat).setImageDrawable(
                resources.getDrawable(R.mipmap.user_ic_recharge_wechat_true, null)
            )
            findViewById<ImageView>(R.id.ivAliPay).setImageDrawable(
                resources.getDrawable(R.mipmap.user_ic_recharge_alipay_false, null)
            )
        } else {
            findViewById<ImageView>(R.id.ivAliPay).setImageDrawable(
                resources.getDrawable(R.mipmap.user_ic_recharge_alipay_true, null)
            )
            findViewById<ImageView>(R.id.ivWeChat).setImageDrawable(
                resources.getDrawable(R.mipmap.user_ic_recharge_wechat_false, null)
            )

        }
    }

}
