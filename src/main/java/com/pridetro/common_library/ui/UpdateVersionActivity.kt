/*
 * Shows an app-update screen with the release notes, an update button and, unless the update is
 * forced, a cancel button. The data comes from updateData if it was set before initData runs;
 * otherwise it is parsed from the JSON string in UserSession.basisConfig.updateBeanSrc. The update
 * button opens the given url in a browser when there is one, otherwise a market app chosen by the
 * install channel, otherwise any market app. initData sets the cancelable flag, and onBackPressed
 * reads it to block back navigation on forced updates.
 */
package com.pridetro.common_library.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.bean.AppVersionUpdateBean
import com.dravevel.mvvm.bean.BasisConfigBean
import com.pridetro.common_library.ui.base.BaseActivity
import app.goods.UserSession
import app.core.common.utils.ChannelUtils
import com.blankj.utilcode.util.GsonUtils
import common.util.ViewUtils
import kotlinx.android.synthetic.main.library_activity_update_version.*

@Route(path = "/library/UpdateVersionActivity")
class UpdateVersionActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    // Public so it can be filled in before initData; initData only loads from the session config
    // while it is still null.
    var updateData: AppVersionUpdateBean.Data? = null
    private var cancelable = true//是否可取消
    private val mAppScreenHeight by lazy { ViewUtils.getScreenHeight() }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        if (updateData == null) {//没有更新数据
            val mBasisConfig: BasisConfigBean? = UserSession.basisConfig
            if (mBasisConfig?.updateBeanSrc != null) {
                try {
                    // A parse failure is caught and printed, leaving updateData null, so the
                    // screen shows no content but both buttons still work through the market
                    // fallback.
                    val data = GsonUtils.fromJson(mBasisConfig?.updateBeanSrc, AppVersionUpdateBean::class.java)
                    updateData = data?.data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        tvContent.setText(updateData?.content)
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance())
        // The notes area is capped at 45% of the screen height, for example 900 px on a 2000 px
        // screen, and longer text scrolls inside it through the movement method set above.
        tvContent.setMaxHeight((mAppScreenHeight * 0.45).toInt())
        tvContent.setScrollbarFadingEnabled(false)
        tvContent.setVerticalScrollBarEnabled(true)
        // Only forced == 1 hides cancel and locks back navigation; a null or any other value keeps
        // the screen dismissible.
        if (updateData?.forced != null && updateData?.forced == 1) { //强制更新
            cancelable = false
            tvCancel?.visibility = View.GONE
        } else {
            tvCancel?.visibility = View.VISIBLE
            tvCancel?.let {
                ViewUtils.setOnSingleClick(it) {
                    finish()
                }
            }
        }


        ViewUtils.setOnSingleClick(tvUpdate) {
            // A non-empty url always takes priority over any market app.
            if (!TextUtils.isEmpty(updateData?.url)) {
                val uri = Uri.parse(updateData?.url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return@setOnSingleClick
            }
            // Each known channel name maps to that vendor's market package; a null or unknown
            // channel falls through to the generic branch below.
            when (ChannelUtils.current()?.channel) {
                "huawei" -> {
                    openMarket(AppUtils.getAppPackageName(), "com.huawei.appmarket")
                    return@setOnSingleClick
                }
                "xiaomi" -> {
                    openMarket(AppUtils.getAppPackageName(), "com.xiaomi.market")
                    return@setOnSingleClick
                }
                "oppo" -> {
                    openMarket(AppUtils.getAppPackageName(), "com.oppo.market")
                    return@setOnSingleClick
                }
                "vivo" -> {
                    openMarket(AppUtils.getAppPackageName(), "com.bbk.appstore")
                    return@setOnSingleClick
                }
            }

            if (!TextUtils.isEmpty(updateData?.url)) {
                val uri = Uri.parse(updateData?.url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                // An empty market package leaves the intent unbound, so the system picks which
                // market app opens it.
                openMarket(AppUtils.getAppPackageName(), "")
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.library_activity_update_version
    }

    fun openMarket(appPkg: String, marketPkg: String) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return
            }
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // When the update is forced, back presses are swallowed, so the user can only leave
        // through the update button.
        if (cancelable) {
            super.onBackPressed()
        }
    }

}
