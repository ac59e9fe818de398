/*
 * Runs the app's five-tab bottom bar and swaps the matching fragments in one container, and gates
 * startup on the privacy prompt, the version check and push setup. initData fills the fragment
 * list and wires the tab clicks; afterInit then loads the tab icons, shows tab 0, and either shows
 * the privacy dialog or checks the version at once. Every tab change goes through selectTab, which
 * updates the adapter's selection and then calls showFragment, the only place that changes
 * currentFragment and currentIndex. Tabs 2 to 4 need a logged-in session, and other code can
 * switch tabs by posting an OptionalIntegerHolder on EventBus.
 */
package com.pridetro.android

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.event.model.HomeDoubleClickEvent
import com.pridetro.common_library.event.model.HomeReselectEvent
import app.model.dto.OptionalIntegerHolder
import com.pridetro.common_library.event.model.UnreadMessageEvent
import app.goods.UserSession
import com.pridetro.common_library.http.params.AppVersionUpdateParams
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AppVersionUpdateViewModel
import com.pridetro.common_library.widgets.dialog.PromptProtocolDialog
import com.igexin.sdk.PushManager
import com.pinet.cloth.android.R
import app.main.TabAdapter
import app.main.TabItem
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<AppVersionUpdateViewModel, ViewDataBinding>() {

    /**
     * Time in ms of the last back press that only showed the exit hint; zero means there has been
     * none yet.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Tab fragments in bar order, filled once by initData; adapter positions index this list
     * directly.
     */
    private val fragments: MutableList<Fragment> by lazy { ArrayList() }
    /**
     * Fragment now visible in the container; null until the first showFragment call.
     */
    private var currentFragment: Fragment? = null
    /**
     * Changed only by showFragment, so it still holds the old tab while selectTab refreshes that
     * row.
     */
    private var currentIndex = 0 //当前选中的按钮下标

    //前往 home
    private val homeFragment: Fragment by lazy {
        // Each tab fragment is built through ARouter on first use; the cast throws if the route
        // yields null or a non-Fragment.
        ARouter.getInstance().build("/goods/goods_home").navigation() as Fragment
    }

    //前往 分类
    private val sortFragment: Fragment by lazy {
        ARouter.getInstance().build("/goods/sort_home").navigation() as Fragment
    }

    //前往 购物车
    private val shopCarFragment: Fragment by lazy {
        ARouter.getInstance().build("/goods/shopcar_fragment").navigation() as Fragment
    }

    //前往 我的
    private val mineFragment: Fragment by lazy {
        ARouter.getInstance().build("/user/minenewfragment").navigation() as Fragment
    }

    //招步
    private val commentFragment: Fragment by lazy {
        ARouter.getInstance().build("/comment/CommentZBZYFragment").navigation() as Fragment
    }

    //前往 消息
    private val messageFragment: Fragment by lazy {
        ARouter.getInstance().build("/message/message_home").navigation() as Fragment
    }

    //选中的
    private val btnSelectAdapter: TabAdapter by lazy {
        TabAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.app_activity_main
    }

    override fun afterInit(savedInstanceState: Bundle?) {

        registerEventBus()

        // Icons follow the same order as the fragments list, and only the first item is built with
        // true, which matches the showFragment(0) call below.
        btnSelectAdapter.setNewInstance(
            mutableListOf(
                TabItem(true, R.mipmap.app_ic_home_true, R.mipmap.app_ic_home_false),
                TabItem(false, R.mipmap.app_ic_sort_true, R.mipmap.app_ic_sort_false),
                TabItem(false, R.mipmap.app_ic_zhaobu_true, R.mipmap.app_ic_zhaobu_false),
                TabItem(false, R.mipmap.app_ic_shopcar_true, R.mipmap.app_ic_shopcar_false),
                TabItem(false, R.mipmap.app_ic_mine_true, R.mipmap.app_ic_mine_false)
            )
        )
        // This reads fragments[0], so initData must already have filled the list or it throws
        // IndexOutOfBoundsException.
        showFragment(0)

        //版本更新
        viewModel?.versionUpdateResult
            ?.observe(this, UpdateVersionObserver)

        //隐私协议判断
        val basisConfigBean = UserSession.basisConfig
        // On the dialog path the version check and push setup wait for the user to accept; without
        // the flag they run at once.
        if (basisConfigBean?.isShowPrivacyAgreement == true) {
            //当前隐私协议未同意,弹出窗口并且初始化版本更新
            val mPromptDialog = PromptProtocolDialog(this)
            // Not cancelable, so back or outside taps leave it open and only the listener's
            // actions close it.
            mPromptDialog.setCancelable(false)
            mPromptDialog.window?.let {
                it.setBackgroundDrawableResource(android.R.color.transparent)
                it.setGravity(Gravity.CENTER)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Fixes the dialog at 300 dp wide with wrapped height; writing the attributes back
                // is what applies the change.
                it.attributes?.apply {
                    width = SizeUtils.dp2px(300f)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.attributes = this
                }
            }
            mPromptDialog.show()
            mPromptDialog.listener = object : PromptProtocolDialog.ProtocolActionListener {
                override fun onAction(dialog: Dialog, action: Int) {
                    dialog.dismiss()
                    //需要运行更新版本
                    when (action) {
                        // Action 0 counts as refusal and closes the activity.
                        0 -> finish()
                        else -> {
                            // Any other action clears the flag and saves the whole config as JSON
                            // so the prompt is skipped on later launches; the version check and
                            // push setup run only if that save reports success.
                            basisConfigBean?.isShowPrivacyAgreement = false
                            if (UserSession.put(
                                    "basisConfigBean",
                                    GsonUtils.toJson(basisConfigBean)
                                )
                            ) {
                                checkAppVersion()
                                //初始化个推 sdk
                                PushManager.getInstance().initialize(this@MainActivity)
                            }
                        }
                    }
                }
            }
        } else {
            checkAppVersion()
            //初始化个推 sdk
            PushManager.getInstance().initialize(this)
        }

        //创建通知渠道
        val notificationManager =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Notification channels exist only from Android O; the id joins a fixed prefix with the
        // device id, so running this on every launch leaves one channel per device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "qfyg_" + DeviceUtils.getUniqueDeviceId(),
                "消息通知",
                NotificationManager.IMPORTANCE_HIGH
            ).also {
                //开启通知灯光
                it.enableLights(true)
                //锁屏界面的可见性
                it.lockscreenVisibility = 4
                //向notificationmanager推送通道
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // This order must match the tab icons in afterInit, since a tab's position picks its
        // fragment here.
        fragments.add(homeFragment) //首页
        fragments.add(sortFragment) //分类
        fragments.add(commentFragment) //招步
        fragments.add(shopCarFragment) //购物车
        fragments.add(mineFragment) //我的fragment

        // Five grid columns put all five tabs in one row.
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = btnSelectAdapter
        btnSelectAdapter.setOnItemChildClickListener { _, _, position ->
            if (currentIndex != position) {
                // && binds tighter than ||, so tabs 0 and 1 open freely while tabs 2, 3 and 4 open
                // only when logged in; otherwise the login screen opens and the selection stays.
                if (position != 2 && position != 3 && position != 4 || UserSession.isLoggedIn()) {
                    selectTab(position)
                } else ARouter.getInstance().build("/user/login_activity")
                    .navigation()
            } else {
                // Tapping the already selected home tab twice within 2000 ms posts both home
                // events; taps at 10000 and 11500 ms give 1500, so the events fire and
                // lastClickTime goes back to 0, making a third tap start a new pair.
                if (position == 0) {
                    val diff: Long = System.currentTimeMillis()
                    if (diff - lastClickTime > 2000) {
                        lastClickTime = diff
                    } else {
                        lastClickTime = 0
                        EventBus.getDefault().post(HomeDoubleClickEvent())
                        EventBus.getDefault().post(HomeReselectEvent())
                    }
                }
            }
        }
    }

    /**
     * Hides the current fragment and shows fragments[index] in one transaction, adding it to
     * mFrameLayoutMain the first time; tabs are hidden rather than removed, so each keeps its
     * state, and the index already shown changes nothing.
     */
    private fun showFragment(index: Int) {
        //开启事务
        var transation: FragmentTransaction = supportFragmentManager.beginTransaction()
        //隐藏当前的fragment
        if (currentFragment != fragments[index]) {
            //隐藏当前的
            currentFragment?.let {
                transation.hide(it)
            }
            //显示下一个Fragment
            currentFragment = fragments[index]
            //添加任务
            if (fragments[index].isAdded) {
                transation.show(fragments[index])
                transation.commit()
            } else {
                transation.add(R.id.mFrameLayoutMain, fragments[index])
                transation.show(fragments[index])
                transation.commit()
            }
            currentIndex = index
        }
    }

    /**
     * 检查版本号
     */
    private fun checkAppVersion() {
        // Sends the installed version code and name with the platform name; the reply comes back
        // through versionUpdateResult, which afterInit hands to UpdateVersionObserver.
        val params = AppVersionUpdateParams()
        params.versionCode = AppUtils.getAppVersionCode().toString()
        params.versionName = AppUtils.getAppVersionName()
        params.name = "android"
        viewModel?.getAppVersionUpdate(params)
    }

    /**
     * Time in ms of the last home re-tap; zero means no first tap is waiting.
     */
    private var lastClickTime: Long = 0

    /**
     * 选择 tab
     */
    private fun selectTab(position: Int) {
        // Notifying the old currentIndex before showFragment changes it lets both the previous and
        // the new tab redraw with their new state.
        btnSelectAdapter.selectedPosition = position
        //刷新选中
        btnSelectAdapter.notifyItemChanged(currentIndex)
        btnSelectAdapter.notifyItemChanged(position)
        when (position) {
            0 -> showFragment(position) //首页
            1 -> showFragment(position) //分类
            2 -> showFragment(position) //招步
            3 -> showFragment(position) //购物车
            4 -> showFragment(position)
        }
    }


    /**
     * The first press records the time and shows the exit hint, and a second within 2000 ms runs
     * the default back action; presses at 5000 and 6200 ms differ by 1200, so the second one
     * exits.
     */
    override fun onBackPressed() {
        val diff: Long = System.currentTimeMillis()
        if (diff - lastBackPressTime > 2000) {
            lastBackPressTime = diff
            ToastUtils.show("再按一次退出程序")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lets other screens switch tabs by posting the tab index; it goes straight to selectTab
     * without the login check used for taps, and a null value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMainActivityMessage(message: OptionalIntegerHolder) {

        message.value?.apply {

            //刷新选中
            selectTab(this.toInt())
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMainActivityUnreadMessage(message: UnreadMessageEvent) {

        throw NullPointerException()
    }
}
