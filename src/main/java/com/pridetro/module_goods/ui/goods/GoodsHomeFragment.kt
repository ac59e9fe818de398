/*
 * Builds the goods home screen: a keyword category strip, a banner, seasonal promotions in two
 * layouts, a fixed row of five modules, a four-tab pager of GoodsHomeItemFragment pages, and entry
 * points for scanning, picking a gallery image, search and the business card. loadData asks the
 * view model for categories, banners, both kinds of seasonal activity and a sign-in call, and
 * posts the current tab index on EventBus. The LiveData observers registered in initData fill the
 * adapters and views when results arrive. selectedTabPosition is shared by the tab click handler
 * and loadData. Pull-to-refresh and lazyLoad are the two paths that start loading.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pridetro.common_library.ui.base.BaseFragment
import app.common.util.Constants
import app.model.dto.CountHolder
import app.model.dto.OptionalIntegerHolder
import app.core.common.event.message.SlideTopMessage
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.ext.view.util.onClick
import goods.adapter.BannerImageAdapter
import goods.adapter.HomeModuleAdapter
import goods.adapter.HomeTabAdapter
import goods.adapter.SeasonsAdapter
import goods.adapter.SortCategoryAdapter
import app.goods.listeners.page.HomeBannerClickListener
import app.goods.listeners.page.ImagePickResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.HomeBannerBean
import com.pridetro.module_goods.bean.HomeTabBean
import com.pridetro.module_goods.bean.KeywordHotCategoryBean
import com.pridetro.module_goods.http.params.ClothTicketSiginParams
import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/goods/goods_home")
class GoodsHomeFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    /**
     * Each adapter is created on first use and kept for the fragment's lifetime, so the observers
     * and the view setup in initView feed the same instances.
     */
    private val sortAdapter by lazy { SortCategoryAdapter() }
    private val moduleAdapter by lazy { HomeModuleAdapter() }
    /**
     * Filled in initView and used in two places: as the tab strip's data, and as the pager's item
     * count.
     */
    private val tabBeanList by lazy { mutableListOf<HomeTabBean>() }
    private val tabAdapter by lazy { HomeTabAdapter() }
    private val seasonsAdapter by lazy { SeasonsAdapter() }

    override fun getLayoutId(): Int = R.layout.goods_fragment_home

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels()

        // 关键词分类
        viewModel?.keywordHotCategories?.observe(viewLifecycleOwner) {
            // A fixed "热搜" entry is always put at index 0 ahead of the fetched list, so fetched
            // item i shows at position i + 1. For example, three fetched categories give four
            // rows, and tapping row 1 opens the first fetched category.
            sortAdapter.setList(listOf(KeywordHotCategoryBean(cateName = "热搜")) + it)
        }

        // 首页banner
        viewModel?.homeBannerList?.observe(viewLifecycleOwner) {
            // The banner is looked up again on each emission and skipped if the layout lacks it.
            // Each emission builds a new BannerImageAdapter around that list, and the click
            // listener is bound to that adapter.
            requireView().run {
                val mBanner = findViewById<Banner<HomeBannerBean, BannerImageAdapter>>(R.id.mBanner)
                if (null != mBanner) {
                    val bannerImageAdapter = BannerImageAdapter(it)
                    mBanner.run {
                        addBannerLifecycleObserver(viewLifecycleOwner)
                        setIndicator(CircleIndicator(context))
                        setBannerRound(10f)
                        setAdapter(bannerImageAdapter)
                        bannerImageAdapter.setOnBannerListener(HomeBannerClickListener(bannerImageAdapter))
                    }
                }
            }
        }

        // 季节性促销活动
        viewModel?.seasonsActivityList?.observe(viewLifecycleOwner) {
            // A null or empty result leaves whatever the promotion views already show.
            if (it.isNullOrEmpty()) {
                return@observe
            }

            // The layout is chosen by the first item's type alone. Type 1 needs at least three
            // items and fills three fixed slots. Type 2 goes to the grid adapter. Type 1 with
            // fewer than three items, or any other type, is ignored.
            val type = it[0].type
            if (null != type && type == 1 && it.size >= 3) {
                requireView().run {
                    findViewById<TextView>(R.id.tvActivityName1).text = it[0].name
                    Glide.with(this@GoodsHomeFragment).load(it[0].icon).into(findViewById<ImageView>(R.id.ivActivity1))

                    findViewById<TextView>(R.id.tvActivityName2).text = it[1].name
                    Glide.with(this@GoodsHomeFragment).load(it[1].icon).into(findViewById<ImageView>(R.id.ivActivity2))

                    findViewById<TextView>(R.id.tvActivityName3).text = it[2].name
                    Glide.with(this@GoodsHomeFragment).load(it[2].icon).into(findViewById<ImageView>(R.id.ivActivity3))

                    // The click lambdas capture this emission's list, so the titles they pass come
                    // from the data that filled the slots.
                    findViewById<ImageView>(R.id.ivActivity1).onClick { _ ->
                        ARouter.getInstance().build("/goods/StyleActivity")
                            .withInt("activityId", 5)
                            .withString("titleName", it[0].name)
                            .navigation()
                    }

                    findViewById<ImageView>(R.id.ivActivity2).onClick { _ ->
                        ARouter.getInstance().build("/goods/StyleActivity")
                            .withInt("activityId", 6)
                            .withString("titleName", it[1].name)
                            .navigation()
                    }

                    // The third slot is clicked through the whole LinearLayout, not its image. It
                    // routes with the item's own id, which must be non-null or the click throws.
                    findViewById<LinearLayout>(R.id.llShadowCollarFashion).onClick { _ ->
                        ARouter.getInstance().build("/goods/StyleActivity")
                            .withInt("activityId", it[2].id!!)
                            .withString("titleName", it[2].name)
                            .navigation()
                    }
                }
            } else if (null != type && type == 2) {
                seasonsAdapter.setList(it)
            }
        }

        // Order matters: MODULE_CLICK_HANDLER sends position + 1 as commentTypeEnum, so "大纺织圈" at
        // 0 gives 1 and "坯布专区" at 4 gives 5.
        moduleAdapter.setList(
            mutableListOf(
                HomeTabBean("大纺织圈", R.mipmap.goods_ic_home_bigtextilecircle),
                HomeTabBean("商户专区", R.mipmap.goods_ic_home_merchantarea),
                HomeTabBean("找布找样", R.mipmap.goods_ic_home_findcloth),
                HomeTabBean("加工整理", R.mipmap.goods_ic_home_machining),
                HomeTabBean("坯布专区", R.mipmap.goods_ic_home_greycloth),
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().run {
            val mConstraintLayout = findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            // Pushes the top bar below the status bar by adding a top margin of the status bar's
            // height.
            BarUtils.addMarginTopEqualStatusBarHeight(mConstraintLayout)

            // 16 is taken off before splitting into 5 module cells and 4 tab cells; for example,
            // if the screen width is 1096, width is 1080, giving 216 and 270.
            val width = ScreenUtils.getScreenWidth() - 4 * 4
            // Integer division drops any remainder. For example, a width of 1070 gives cells of
            // 214 and 267.
            moduleAdapter.layoutWidth = width / 5
            tabAdapter.layoutWidth = width / 4

            findViewById<ImageView>(R.id.ivIcScanCode).onClick {
                // 扫描二维码
                val activity = this@GoodsHomeFragment.requireActivity()
                // 由权限回调写入授权结果
                val granted = Ref.BooleanRef()
                // What follows the grant runs from the callback, also when the user answers later.
                granted.element = false
                // Both scan icons ask only for the camera permission.
                XXPermissions.with(activity).permission("android.permission.CAMERA")
                    .request(ActivityPermissionCallback(granted, activity) {
                    ARouter.getInstance()
                        .build("/library/ScanQRActivity")
                        .navigation()
                })
            }

            findViewById<ImageView>(R.id.ivScanGoodsHome).onClick {
                val activity = this@GoodsHomeFragment.requireActivity()
                // 由权限回调写入授权结果
                val granted = Ref.BooleanRef()
                // What follows the grant runs from the callback, also when the user answers later.
                granted.element = false
                // The gallery picker is gated on the camera permission because the picker also
                // shows a capture button.
                XXPermissions.with(activity).permission("android.permission.CAMERA")
                    .request(ActivityPermissionCallback(granted, activity) {
                    openGalleryPicker()
                })
            }

            findViewById<ImageView>(R.id.ivInvitationQrCode).onClick {
                // When logged in but the token or its user_id is null, the tap does nothing.
                if (UserSession.isLoggedIn()) {
                    val tokenBean = UserSession.tokenInfo
                    tokenBean?.user_id?.toLong()?.let {
                        ARouter.getInstance()
                            .build("/user/UserBusinessCardActivity")
                            .withLong("userId", it)
                            .navigation()
                    }
                } else {
                    ARouter.getInstance()
                        .build("/user/login_activity")
                        .navigation()
                }

            }

            // 查看更多分类
            findViewById<ImageView>(R.id.tvMoreTagGoodsHome).onClick {
                EventBus.getDefault().post(OptionalIntegerHolder(1))
            }

            // 关键词分类
            findViewById<RecyclerView>(R.id.mRecyclerViewGoodsHomeSort).run {
                layoutManager = LinearLayoutManager(this@GoodsHomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = sortAdapter

                // Position 0 is the fixed "热搜" header and never navigates. Fetched items with a
                // null id are ignored too.
                sortAdapter.setOnItemClickListener { _, _, position ->
                    if (position != 0) {
                        sortAdapter.data[position].id?.toLong()?.let { cid ->
                            ARouter.getInstance().build("/goods/sortgoodslistactivity")
                                .withLong("cid", cid)
                                .withString("title", sortAdapter.data[position].cateName)
                                .navigation()
                        }
                    }
                }
            }

            // The third constructor argument runs 0 to 3 and matches each tab's list position,
            // which is also its pager page index.
            tabBeanList.add(HomeTabBean("精选货源", "推荐", 0, R.mipmap.goods_ic_home_tuijian_true, R.mipmap.goods_ic_home_tuijian_false))
            tabBeanList.add(HomeTabBean("用途细分", "用途", 1, R.mipmap.goods_ic_home_yongtu_true, R.mipmap.goods_ic_home_yongtu_false))
            tabBeanList.add(HomeTabBean("镇店之宝", "精选", 2, R.mipmap.goods_ic_home_jingxuan_true, R.mipmap.goods_ic_home_jingxuan_false))
            tabBeanList.add(HomeTabBean("低价疯抢", "实惠", 3, R.mipmap.goods_ic_home_shihui_true, R.mipmap.goods_ic_home_shihui_false))

            // Hosted on this fragment, so the pages are child fragments. Each page gets only its
            // index under "position" and must work out its content from that.
            val homeAdapter = object : FragmentStateAdapter(this@GoodsHomeFragment) {
                override fun getItemCount(): Int = tabBeanList.size

                override fun createFragment(position: Int): Fragment {
                    return GoodsHomeItemFragment().apply {
                        arguments = Bundle().apply {
                            putInt("position", position)
                        }
                    }
                }
            }

            findViewById<ViewPager2>(R.id.mViewPager2).run {
                // Swiping is turned off, so the page changes only through setCurrentItem in the
                // tab click handler.
                isUserInputEnabled = false
            }
            findViewById<ViewPager2>(R.id.mViewPager2).adapter = homeAdapter

            findViewById<RecyclerView>(R.id.mRecyclerViewTab).run {
                layoutManager = LinearLayoutManager(this@GoodsHomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = tabAdapter

                // The old tab is notified before selectedTabPosition is overwritten, so both items
                // redraw. For example, with tab 0 selected, tapping 2 redraws 0 and 2 and then
                // stores 2. A repeat tap skips the redraw but still sets the pager.
                tabAdapter.setOnItemClickListener { _, _, position ->
                    // 先判断点击的按钮是否是当前选中的按钮
                    if (selectedTabPosition != position) {
                        tabAdapter.data[position]
                        tabAdapter.selectedPosition = position
                        tabAdapter.notifyItemChanged(selectedTabPosition)
                        tabAdapter.notifyItemChanged(position)
                        selectedTabPosition = position
                    }

                    this@GoodsHomeFragment.requireView().findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(position)
                }

                // Handed the same list that sizes the pager, so there is one tab per page.
                tabAdapter.setList(tabBeanList)
            }

            findViewById<RecyclerView>(R.id.mRecyclerViewModule).run {
                layoutManager = LinearLayoutManager(this@GoodsHomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = moduleAdapter

                // Uses the shared type-1 handler, which routes module positions 0 to 4 to the
                // comment screen.
                moduleAdapter.setOnItemClickListener(ModuleClickHandler.MODULE_CLICK_HANDLER)
            }

            findViewById<ConstraintLayout>(R.id.mConstraintLayoutSearch).onClick {
                ARouter.getInstance().build("/goods/search_activity").navigation()
            }

            val mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            mRefreshLayout.setRefreshHeader(ClassicsHeader(this@GoodsHomeFragment.context))

            mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Fires the same requests as the first load. The header is then closed after a
                    // fixed 1000 ms, whether or not the requests have finished.
                    loadData()

                    (refreshLayout as SmartRefreshLayout).finishRefresh(1000)
                }
            })

            findViewById<RecyclerView>(R.id.mRecyclerViewSeasons).run {
                // Four columns for the type-2 seasonal items. The shared type-0 handler sends
                // position + 1 as activityId, so the first cell opens activity 1.
                layoutManager = GridLayoutManager(this@GoodsHomeFragment.context, 4)
                adapter = seasonsAdapter

                seasonsAdapter.setOnItemClickListener(ModuleClickHandler.SEASON_CLICK_HANDLER)
            }
        }
    }

    /**
     * Runs the first data load. It also shows a toast whenever Constants.baseUrl differs from
     * Constants.fallbackUrl.
     */
    override fun lazyLoad() {
        context.let {
            loadData()

            if (Constants.baseUrl != Constants.fallbackUrl) {
                ToastUtils.show("当前为测试版本")
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread, and this method touches views, so a SlideTopMessage
     * must be posted from the main thread. requireView throws if the view is gone.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onGoodsHomeFragmentSlideTopMessage(message: SlideTopMessage) {
        LogUtils.a("-------------滑动到顶部")
        requireView().run {
            val mAppBarLayout = findViewById<AppBarLayout>(R.id.mAppBarLayout)

            val layoutParams = mAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = layoutParams.behavior

            // An offset of 0 leaves the app bar fully expanded. The offset is written only if it
            // is not already 0, and only when the behavior is AppBarLayout.Behavior.
            if (appBarLayoutBehavior is AppBarLayout.Behavior) {
                if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                }
            }
        }
    }

    /**
     * Index of the highlighted tab, starting at the first tab. loadData posts it in a CountHolder
     * each time it runs.
     */
    private var selectedTabPosition = 0

    /**
     * 打开相册
     */
    private fun openGalleryPicker() {
        // Picks at most one image from the gallery, with a capture button. The result goes to
        // ImagePickResultListener, not back to this fragment.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true) //是否显示拍照按钮
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(1)
            .forResult(ImagePickResultListener())
    }

    /**
     * Every request is fire-and-forget. Results come back only through the LiveData observers
     * registered in initData, so those observers must be in place for a load to show anything.
     */
    private fun loadData() {
        viewModel?.getKeywordHotCategory()
        viewModel?.getHomeBanner()
        EventBus.getDefault().post(CountHolder(selectedTabPosition))

        // The two seasonal requests differ only in their condition type. The single
        // seasonsActivityList observer tells their results apart by the first item's type.
        loadSeasonsActivity(
            HomeSeasonsActivityParams().apply {
                condition = HomeSeasonsActivityParams.Condition(type = 1)
            }
        )

        loadSeasonsActivity(
            HomeSeasonsActivityParams().apply {
                condition = HomeSeasonsActivityParams.Condition(type = 2)
            }
        )

        // The sign-in request is sent only when a token with a non-null user_id exists. A user who
        // is not logged in skips it.
        UserSession.tokenInfo?.run {
            user_id?.toLong()?.let { userId ->
                viewModel?.clothTicketSigin(ClothTicketSiginParams(userId = userId))
            }
        }
    }

    private fun loadSeasonsActivity(params: HomeSeasonsActivityParams) {
        viewModel?.getHomeSeasonsActivity(params)
    }

    /**
     * One listener class serves two lists. Type 0 opens StyleActivity with activityId position +
     * 1. Any other type opens the comment screen for positions 0 to 4 only, and ignores other
     * positions.
     */
    private class ModuleClickHandler constructor(private val type: Int) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (type == 0) {
                ARouter.getInstance()
                    .build("/goods/StyleActivity")
                    .withInt("activityId", position + 1)
                    .navigation()
            } else {
                when (position) {
                    in 0..4 -> {
                        ARouter.getInstance().build("/comment/bigtextilecircleactivity")
                            .withInt("commentTypeEnum", position + 1)
                            .navigation()
                    }
                }
            }
        }

        /**
         * Two shared instances, one per type, used by the seasonal grid and the module row.
         */
        companion object {
            val SEASON_CLICK_HANDLER = ModuleClickHandler(0)
            val MODULE_CLICK_HANDLER = ModuleClickHandler(1)
        }
    }
}
