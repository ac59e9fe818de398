/*
 * Shows a shop's home page: its avatar and level badge, a banner, a grid of recommended goods and
 * a paged grid of all the shop's goods. initData subscribes to LiveData from three view models and
 * pushes each result into views or adapters. initView sets up the grids, click navigation and the
 * load-more footer. lazyLoad then starts the requests using shopId, which initData reads from the
 * arguments. The page, pageSize and totalCount fields hold the paging state: loadGoods sends page
 * in its request, and the goods observer writes page and totalCount back from the response.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.HomeBannerBean
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.http.params.ShopInfoParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.pridetro.module_goods.viewmodel.ShopViewModel
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.common.util.Constants
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.goods.listener.home.HomeBannerClickListener
import app.goods.listener.home.ShopHomeGoodsLoadMoreListener
import app.goods.listener.home.ShopHomeGoodsRefreshListener
import goods.adapter.GoodsAdapter3
import goods.adapter.HomeBannerAdapter
import goods.adapter.RecommendGoodsAdapter
import common.util.ViewUtils

/**
 * The default view model is used only for the recommended list, while shop info, banner and goods
 * searches go through the two lazily created view models bound in initData.
 */
class ShopHomeGoodsFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {

    private val mShopViewModel by lazy { ShopViewModel() }

    private val mSearchViewModel by lazy { SearchViewModel() }

    /**
     * Null until initData runs. Every request and navigation that needs it is skipped while it is
     * null, except loadGoods, which sends it as it is.
     */
    @JvmField
    var shopId: Long? = null

    private val mShopHomeRmGoodsAdapter by lazy { RecommendGoodsAdapter() }

    private val mAppScreenWidth by lazy { ScreenUtils.getAppScreenWidth() }

    /**
     * The page number is 1-based and is sent as the request's current page. The goods observer
     * overwrites it with the page the server reports, or 1 if none is reported.
     */
    @JvmField
    var page = 1
    @JvmField
    var pageSize = 10
    @JvmField
    var totalCount = 0

    private val mShopAllGoodsAdapter by lazy { GoodsAdapter3() }

    /**
     * 返回内容的布局id
     */
    override fun getLayoutId(): Int = R.layout.goods_fragment_shop_home_goods

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(mShopViewModel, mSearchViewModel)

        // Bundle.getLong returns 0 when the key is missing, so shopId stays null only when there
        // are no arguments at all.
        shopId = arguments?.getLong("shopId")

        //店铺信息
        mShopViewModel.shopInfoLiveData?.observe(viewLifecycleOwner) { shop ->
            val shopAvatar = requireView().findViewById<ImageView>(R.id.ivShopAvatar)
            ViewUtils.loadImage(shopAvatar, context, shop.logoUrl)
            val levelImg = requireView().findViewById<ImageView>(R.id.ivLevel)
            // 根据等级设置等级图标，未返回等级时按1级处理
            when (shop.level ?: 1) {
                // Level values outside 1 to 4 match no branch, so the badge image is left
                // unchanged.
                1 -> ViewUtils.loadImage(levelImg, context, Constants.levelGoldIconAltUrl)
                2 -> ViewUtils.loadImage(levelImg, context, Constants.levelPlatinumIconAltUrl)
                3 -> ViewUtils.loadImage(levelImg, context, Constants.levelDiamondIconAltUrl)
                4 -> ViewUtils.loadImage(levelImg, context, Constants.levelPurpleIconAltUrl)
            }

        }

        //热推商品
        viewModel?.recommendList?.observe(viewLifecycleOwner) {
            mShopHomeRmGoodsAdapter.setList(it)
        }

        //店铺轮播
        mShopViewModel.shopBannerLiveData?.observe(viewLifecycleOwner) { list ->
            updateBanner(list)
        }

        //商品列表
        mSearchViewModel.searchGoodsResult?.observe(viewLifecycleOwner) { result ->
            result.records?.let {
                // A first-page result replaces the list and any later page is appended. Because of
                // this, page must still hold the requested page when the result arrives.
                if (page == 1) {
                    mShopAllGoodsAdapter.setList(it)
                } else {
                    mShopAllGoodsAdapter.addData(it)
                }
            }
            // For example, a response with current 3 and total 25 leaves page at 3 and totalCount
            // at 25. A missing total becomes 0.
            page = result.current ?: 1
            totalCount = result.total ?: 0
        }
    }

    private fun updateBanner(list:List<HomeBannerBean>) {
        // An empty banner list only hides the banner; nothing here makes it visible again.
        if (list.size == 0) {
            view?.findViewById<Banner<HomeBannerBean, HomeBannerAdapter>>(R.id.mBanner)?.visibility = View.GONE
        } else {
            //按屏幕宽度和1.83的宽高比计算轮播高度
            val height = (mAppScreenWidth / 1.83).toInt()
            // For example, an app width of 1080 px gives 1080 / 1.83 = 590.16, which is truncated
            // to a banner height of 590 px.
            view?.findViewById<Banner<HomeBannerBean, HomeBannerAdapter>>(R.id.mBanner)?.let { bannerView ->
                bannerView.layoutParams.height = height
                val adapter = HomeBannerAdapter(list)
                // The banner is tied to the view's lifecycle and gets a circle indicator and
                // rounded corners before its adapter is set.
                bannerView.addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(bannerView.context))
                    .setBannerRound(10f).setAdapter(adapter)
                // The click listener receives the adapter, this fragment, the computed height and
                // the same list the adapter shows.
                adapter.setOnBannerListener(HomeBannerClickListener<HomeBannerBean>(adapter, this, height, list))
            }
        }
    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        // The left view of the title bar is hidden, so the right view is the only way back, and it
        // finishes the whole hosting activity.
        requireView().findViewById<TitleBar>(R.id.mTitleBar).leftView.visibility = View.GONE
        requireView().findViewById<TitleBar>(R.id.mTitleBar).rightView.onClick {
            activity?.finish()
        }

        // Turning off smooth scrolling makes programmatic scrolls of the outer scroll view jump
        // instead of animating.
        requireView().findViewById<NestedScrollView>(R.id.mNestedScrollView).isSmoothScrollingEnabled = false

        //热推
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewRecommend).let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = mShopHomeRmGoodsAdapter
            // Only the recommended grid gets an empty view; the all-goods grid shows nothing when
            // it is empty.
            mShopHomeRmGoodsAdapter.setEmptyView(AdapterEmptyView(requireContext()))

            // Type 0 makes the shared listener class look up items in the recommended adapter.
            mShopHomeRmGoodsAdapter.setOnItemClickListener(GoodsItemClickListener(0, this))

        }

        //全部商品
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = mShopAllGoodsAdapter
            // Type 1 makes the listener look up items in the all-goods adapter.
            mShopAllGoodsAdapter.setOnItemClickListener(GoodsItemClickListener(1, this))
        }

        requireView().findViewById<TextView>(R.id.tvMeasureView).onClick {
            val banner = requireView().findViewById<Banner<HomeBannerBean, HomeBannerAdapter>>(R.id.mBanner)
            // Tapping this text logs the banner's measured width and height at assert level.
            LogUtils.a("----------" + "width"+ banner.measuredWidth + "height" + banner.measuredHeight)
        }

        requireView().findViewById<TextView>(R.id.tvMoreRMGoods).onClick {
            // Opening the more-recommended screen passes shopId along and does nothing while it is
            // null.
            shopId?.let { id ->
            ARouter.getInstance().build("/goods/ShopRmGoodsActivity").withLong("shopId", id).navigation()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llSearchTag).onClick {
            shopId?.let {
                // The search screen receives the same shopId so its results can be limited to this
                // shop.
                ARouter.getInstance().build("/goods/search_result_activity").withLong("shopId", it).navigation()
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).let { smartRefreshLayout ->
            smartRefreshLayout.setEnableRefresh(false)
            // Pull-to-refresh is turned off just above, so in practice only the load-more footer
            // triggers, even though a refresh listener is still registered.
            smartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
            smartRefreshLayout.setOnRefreshListener(ShopHomeGoodsRefreshListener(this))
            smartRefreshLayout.setOnLoadMoreListener(ShopHomeGoodsLoadMoreListener(this))
        }
    }

    /**
     * 加载数据
     */
    override fun lazyLoad() {
        // The user id comes from the session token and is null when there is no token.
        shopId?.let { mShopViewModel.getShopInfo(it, ShopInfoParams(userId = UserSession.getToken()?.user_id)) }
        shopId?.let { mShopViewModel.getShopBanner(it) }
        shopId?.let { viewModel?.getGoodsDetailRecommendList(it, 2) }
        // Goods loading runs regardless of shopId, using whatever page holds at this moment.
        loadGoods()
    }

    /**
     * The request uses the current values of page and pageSize, so a caller that wants the next
     * page must advance page before calling. The filter always carries status 1.
     */
    fun loadGoods() {
        val params = GoodsListParams(
            condition = GoodsListParams.Condition(shopId = shopId, status = 1),
            page = GoodsListParams.Page(current = page, size = pageSize)
        )
        mSearchViewModel.searchGoods(params)
    }

    // type 为 0 时处理热推列表的点击，为 1 时处理全部商品列表的点击
    inner class GoodsItemClickListener(private val type: Int, private val fragment: ShopHomeGoodsFragment):
        OnItemClickListener {
        /**
         * The position indexes the chosen adapter's own data. An item with a null id opens
         * nothing, and a type other than 0 or 1 does nothing.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (type) {
                0 -> fragment.mShopHomeRmGoodsAdapter.data[position].id?.let {
                    ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it).navigation()
                }
                1 -> fragment.mShopAllGoodsAdapter.data[position].id?.let {
                    ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it).navigation()
                }
            }
        }
    }
}
