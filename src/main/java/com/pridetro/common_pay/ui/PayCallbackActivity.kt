/*
 * Shows the result screen after a payment: afterInit reads the intent extras paySuccess, orderId
 * and isOffline to set the title, choose which of the success and error panels is visible, and
 * fill the success texts. initData then wires the buttons. Both order buttons post an EmptyModelT,
 * open the order detail route with the orderId that afterInit stored, and close this screen.
 */
package com.pridetro.common_pay.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_pay.R

import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.model.dto.EmptyModelT

import kotlinx.android.synthetic.main.pay_activity_pay_callback.*

import org.greenrobot.eventbus.EventBus

@Route(path = "/pay/PayCallbackActivity")
class PayCallbackActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    val TAG = PayCallbackActivity::class.java.simpleName

    /**
     * Set in afterInit; getIntExtra returns -1 when the extra is absent, so after that call it is
     * never null, and the detail route then receives -1.
     */
    var orderId: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_pay_callback
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        var paySuccess = intent.getBooleanExtra("paySuccess", false)
        orderId = intent.getIntExtra("orderId", -1)
        LogUtils.d(TAG, orderId.toString())
        val isOffline = intent.getBooleanExtra("isOffline", false)

        if (paySuccess) {
            mTitleBar.titleView.text = "支付成功"
            findViewById<LinearLayout>(R.id.llPaySuccess).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llPayError).visibility = View.GONE
        } else {
            mTitleBar.titleView.text = "支付失败"
            findViewById<LinearLayout>(R.id.llPaySuccess).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llPayError).visibility = View.VISIBLE
        }

        // Runs after the panel choice and overrides its title, so with paySuccess false and
        // isOffline true the error panel stays visible under the submission title.
        if (isOffline) {
            mTitleBar.titleView.text = "订单提交成功"
            findViewById<TextView>(R.id.tvPaySuccess).text = "订单提交成功"
            findViewById<TextView>(R.id.tvPaySuccessPrompt).text =
                getString(R.string.pay_app_Success_Prompt_offline)
        } else {
            // keep the failure title when the payment did not succeed
            if (paySuccess) {
                mTitleBar.titleView.text = "支付成功"
            }
            // These success texts are set even when the payment failed; they only appear if the
            // success panel is visible.
            findViewById<TextView>(R.id.tvPaySuccess).text = "支付成功"
            findViewById<TextView>(R.id.tvPaySuccessPrompt).text =
                getString(R.string.pay_app_success_prompt_onLine)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        findViewById<TextView>(R.id.tvPay).onClick {
            finish()
        }

        findViewById<TextView>(R.id.tvBuyAnotherOrder).onClick {

        }

        // 查看订单
        findViewById<TextView>(R.id.tvCheckOrder).onClick {
            // Posted on the default EventBus before navigating, so subscribers for EmptyModelT are
            // notified even if orderId were null.
            var emptyModelT = EmptyModelT<Int>();
            EventBus.getDefault().post(emptyModelT)
            orderId?.let { it1 ->
                ARouter.getInstance()
                    .build("/order/orderdetailactivity")
                    .withInt("orderId", it1)
                    .navigation()
            }
            // Finishing takes this result screen off the back stack, so leaving the detail screen
            // does not return here.
            finish()
        }

        // 查看订单
        findViewById<TextView>(R.id.tvCheckOrderError).onClick {
            // Same flow as the success panel's order button, reached from the error panel.
            var emptyModelT = EmptyModelT<Int>();
            EventBus.getDefault().post(emptyModelT)
            orderId?.let { it1 ->
                ARouter.getInstance()
                    .build("/order/orderdetailactivity")
                    .withInt("orderId", it1)
                    .navigation()
            }
            finish()
        }
    }

}
