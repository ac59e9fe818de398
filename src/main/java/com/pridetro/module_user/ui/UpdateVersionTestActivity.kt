package com.pridetro.module_user.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import e.e.a.a.j
import e.e.a.a.n
import app.user.adapter.UpdateVersionAdapter
import s.b.k.h
import kotlinx.android.synthetic.main.user_activity_test_updateversion.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/user/UpdateVersionTestActivity")
@Deprecated(message = "废弃，仅限更新测试")
class UpdateVersionTestActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**
     * Created lazily on first use, which happens in initView, so the adapter already exists when
     * initData's coroutine calls setNewData on it.
     */
    private val mTestUpdateVersionAdapter: UpdateVersionAdapter by lazy { UpdateVersionAdapter() }

    override fun getLayoutId(): Int = R.layout.user_activity_test_updateversion

    override fun initView(bundle: Bundle?) {
        j.x1(mTitleBar)

        val layManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = layManager
        mRecyclerView.adapter = mTestUpdateVersionAdapter
    }

    override fun initData(bundle: Bundle?) {

        // 异步获取已安装应用列表
        lifecycleScope.launch {
            // IO 线程
            val appInfoList = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher because listing every installed app can be slow;
                // withContext then returns the list to the main thread, where the adapter and
                // TextViews may be touched.
                getInstalledAppList()
            }
            // 更新
            mTestUpdateVersionAdapter.setNewData(appInfoList)
            // 市场包名
            val marketPkgList: MutableList<String> by lazy { ArrayList<String>() }
            marketPkgList.add("com.xiaomi.market")
            marketPkgList.add("com.huawei.appmarket")
            marketPkgList.add("com.bbk.appstore")
            marketPkgList.add("com.oppo.market")
            // 已存在的市场包名列表
            val exitedList: MutableList<String> = ArrayList()
            // 迭代
            appInfoList.indices.forEach {
                // Compares every installed package with every market name, so the work is apps ×
                // 4. For example, 120 apps means 480 string comparisons. exitedList holds markets
                // in app-list order, not marketPkgList order.
                marketPkgList.indices.forEach { index ->
                    if (appInfoList[it].packageName == marketPkgList[index]) {
                        exitedList.add(marketPkgList[index])
                    }
                }
            }

            // 存在的市场包名
            var pkgs = ""
            exitedList.indices.forEach {
                // When no listed market is installed, pkgs stays empty and only the label prefix
                // is shown.
                pkgs += exitedList[it]
            }
            // UI
            tvMarketPkg.text = "存在的市场包名：$pkgs"
        }

        // 厂商
        tvManufacturer.text = Build.MANUFACTURER

        // 点击隐式启动应用市场
        j.T0(btnManufacturer) {
            val appPkg = h.R()
            val marketPkg = ""
            try {
                // Nothing is started when h.R() gives an empty or null value.
                if (!TextUtils.isEmpty(appPkg)) {
                    val uri = Uri.parse("market://details?id=$appPkg")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (!TextUtils.isEmpty(marketPkg)) {
                        intent.setPackage(marketPkg)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the URI; the catch logs it rather than letting the click crash the screen.
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tvCS.text = n.a()?.a
    }

    private fun getInstalledAppList(): MutableList<AppUtils.AppInfo> {
        return AppUtils.getAppsInfo()
    }

}
