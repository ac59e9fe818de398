/*
 * Displays the rules of one activity record passed in as JSON, and allows sign-up only after the
 * user ticks an agreement box. afterInit parses the record. When the record has content, it adds a
 * WebView created in code to flWebRules, loads the content as HTML, and shows the bottom agreement
 * row and the sign-up button. initData wires the toggle and the button, which share only the
 * agreed flag. onDestroy detaches and tears down the WebView before calling the base class.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ActivityListBean
import kotlinx.android.synthetic.main.goods_activity_marketing_rules.*

@Route(path = "/goods/MarketingRulesActivity")
class MarketingRulesActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.goods_activity_marketing_rules
    // Created in code, not taken from the layout, so afterInit can add it to flWebRules and
    // onDestroy can remove it.
    private val mWebView by lazy { WebView(this) }
    private var mActivityListBean: ActivityListBean.Record? = null

    //是否同意
    private var agreed = false

    override fun afterInit(savedInstanceState: Bundle?) {
        //获取传过来的列表数据
        val mJsonData = intent.getStringExtra("mActivityListBean")
        // Parse failures are caught and ignored. The record then stays null, no rules load, and
        // this method does not make the bottom row or button visible.
        try {
            val activityListBean: ActivityListBean.Record? = GsonUtils.fromJson(mJsonData, ActivityListBean.Record::class.java)
            mActivityListBean = activityListBean

            activityListBean?.content?.let {
                //==========加载规则==========
                //添加web
                findViewById<FrameLayout>(R.id.flWebRules).addView(mWebView)
                //加载
                mWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                //底部
                findViewById<LinearLayout>(R.id.llBottomRules).visibility = View.VISIBLE
                //立即签约按钮
                findViewById<TextView>(R.id.btnEnterName).visibility = View.VISIBLE

            }

        }catch (e: Exception) {

        }



        val mCheckBox = findViewById<ImageView>(R.id.mCheckBox)
        // Starts with the unchecked image, matching agreed = false.
        mCheckBox.background = resources.getDrawable(R.mipmap.ic_check_false_white)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        //标题
        mTitleBar.leftView.onClick { finish() }

        //是否同意，根据点击变换背景
        val llBottomRules = findViewById<LinearLayout>(R.id.llBottomRules)
        llBottomRules.onClick {
            // Each tap flips the flag and swaps the checkbox image to match.
            agreed = !agreed
            if (agreed) {
                findViewById<ImageView>(R.id.mCheckBox).background = resources.getDrawable(R.mipmap.ic_check_true_red)
            } else {
                findViewById<ImageView>(R.id.mCheckBox).background = resources.getDrawable(R.mipmap.ic_check_false_white)
            }
        }
        //立即签约按钮
        findViewById<TextView>(R.id.btnEnterName)?.onClick {
            //是否同意协议
            if (!agreed) {
                ToastUtils.show("请同意以上协议")
                // Without agreement, the button only shows a toast and nothing is navigated.
                return@onClick
            }

            //跳转报名
            mActivityListBean?.id?.let {
                ARouter.getInstance().build("/goods/marketingselectgoodsactivity")
                    .withInt("aId", it.toInt()).navigation()
                //关闭当前页
                finish()
            }
        }
    }


    override fun onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            val parent: ViewParent? = mWebView.parent
            if (parent != null) {
                val p = parent as ViewGroup
                p.removeView(mWebView)
            }
            mWebView.stopLoading()
            val settings: WebSettings = mWebView.settings
            settings.javaScriptEnabled = false
            mWebView.clearHistory()
            mWebView.clearView()
            mWebView.removeAllViews()
            mWebView.destroy()
        }
        // super.onDestroy runs only after the WebView teardown.
        super.onDestroy()
    }
}
