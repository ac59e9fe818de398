/*
 * Shows an activity topic page for styles 1 to 4. initData sets the header background and title
 * from activityId and subscribes to the view model's goods and shop-info data. initView wires four
 * lists and the load-more layout, and lazyLoad sends the first goods request and the activity info
 * request. The first goods page fills the bottom list and draws random items for the top and
 * center grids; later pages are appended. requestGoods always asks for whatever currentPage holds
 * when it is called, and each goods response rewrites currentPage and total.
 */
package com.pridetro.module_goods.ui.activitys

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.module_goods.R
import goods.adapter.ActivityGoodsCenterAdapter
import goods.adapter.ActivityGoodsStyle2Adapter
import goods.adapter.ActivityShopShowAdapter
import goods.adapter.StyleTwoGoodsAdapter
import com.pridetro.module_goods.bean.ActivityInfoShopBean
import com.pridetro.module_goods.bean.ActivityInfoShopNewBean
import com.pridetro.module_goods.bean.ActivityGoodsBean
import com.pridetro.module_goods.http.params.ActivityGoodsParams
import app.goods.listeners.style.Style2LoadMoreListener
import app.goods.listeners.style.Style2RefreshListener
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils

/**
 * 活动专题 1~4 的页面：顶部、中间随机商品，底部商品列表与店招
 */
class Style2ItemFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {
    /**
     * Holds 0 until initData reads it from arguments; it then sets the top adapter's styleType and
     * the activity used by both requests.
     */
    var activityId = 0 // 活动专题ID
    /**
     * Total count from the latest goods response, or 0 when the response has none.
     */
    var total = 0

    /**
     * All four adapters are shared by initView (binding), the observers (data) and
     * ItemClickListener (lookup by position).
     */
    private val mTopGoods2Adapter by lazy { StyleTwoGoodsAdapter() } // 顶部 4列 商品列表
    private val mCenterGoods2Adapter by lazy { ActivityGoodsCenterAdapter() } // 中间 3列 商品列表
    private val mStyle2ItemGoodsAdapter by lazy { ActivityGoodsStyle2Adapter() } // 底部商品列表
    private val mStyle2ItemShopShowAdapter by lazy { ActivityShopShowAdapter() } //店招

    override fun initData(savedInstanceState: Bundle?) {
        // A null arguments bundle and a missing key both give 1.
        activityId = arguments?.getInt("activityId", 1) ?: 1
        mTopGoods2Adapter.styleType = activityId
        // Any value outside 1 to 4 leaves the layout's default background and title as they are.
        when (activityId) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.ivTopBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_style_top_1)
                requireView().findViewById<TextView>(R.id.tvStyle2Title).text = "爆款清单"
            }

            2 -> {
                requireView().findViewById<ImageView>(R.id.ivTopBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_style_top_2)
                requireView().findViewById<TextView>(R.id.tvStyle2Title).text = "好货看不停"
            }

            3 -> {
                requireView().findViewById<ImageView>(R.id.ivTopBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_style_top_3)
                requireView().findViewById<TextView>(R.id.tvStyle2Title).text = "限时限量"
            }

            4 -> {
                requireView().findViewById<ImageView>(R.id.ivTopBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_style_top_4)
                requireView().findViewById<TextView>(R.id.tvStyle2Title).text = "轻纺好货"
            }
        }
        viewModel?.let {
            // The lambda's it is the goods response and shadows the view model's it from the
            // enclosing let.
            it.activityGoods?.observe(viewLifecycleOwner, {
                val records = it.records
                if (records != null) {
                    // Page 1 replaces every list. For example, with 12 records the bottom list
                    // shows all 12, the top grid gets 4 random picks and the center grid gets 3.
                    if (currentPage == 1) {
                        val list1 = arrayListOf<ActivityGoodsBean.Record>()
                        val list2 = arrayListOf<ActivityGoodsBean.Record>()
                        // 空列表无法随机取商品
                        if (records.isNotEmpty()) {
                            // random() picks with replacement, so a record can repeat. With a
                            // single record, the top grid shows it 4 times.
                            list1.add(records.random())
                            list1.add(records.random())
                            list1.add(records.random())
                            list1.add(records.random())
                            list2.add(records.random())
                            list2.add(records.random())
                            list2.add(records.random())
                        }
                        // When records is empty these lists are empty, which clears both grids.
                        mTopGoods2Adapter.setList(list1)
                        mCenterGoods2Adapter.setList(list2)
                        mStyle2ItemGoodsAdapter.setList(records)
                    } else {
                        // Pages after the first only grow the bottom list, and the top and center
                        // grids keep their first-page picks.
                        mStyle2ItemGoodsAdapter.addData(records)
                    }
                }
                // This runs even when records is null. A missing current resets paging to 1, so
                // the next response is handled as a first page.
                currentPage = it.current ?: 1
                total = it.total ?: 0
            })
            // remark holds JSON with a left and a right shop. They are flattened into two entries
            // for the two-column shop grid.
            it.activityIdInfo?.observe(viewLifecycleOwner, {
                // Any exception thrown while parsing or mapping is swallowed, so the shop grid
                // keeps its earlier contents.
                try {
                    val list = arrayListOf<ActivityInfoShopNewBean>()
                    val objLeft = GsonUtils.fromJson(it.remark, ActivityInfoShopBean::class.java)
                    val newObjLeft = ActivityInfoShopNewBean()
                    newObjLeft.id = objLeft.left?.id
                    newObjLeft.imgheader = objLeft.left?.imgheader
                    newObjLeft.maintitle = objLeft.left?.maintitle
                    newObjLeft.subtitle = objLeft.left?.subtitle
                    val newObjRight = ActivityInfoShopNewBean()
                    newObjRight.id = objLeft.right?.id
                    newObjRight.imgheader = objLeft.right?.imgheader
                    newObjRight.maintitle = objLeft.right?.maintitle
                    newObjRight.subtitle = objLeft.right?.subtitle
                    // Left is added first, so it takes position 0. If left or right is missing
                    // from the JSON, an entry with null fields is still added.
                    list.add(newObjLeft)
                    list.add(newObjRight)
                    mStyle2ItemShopShowAdapter.setList(list)
                } catch (e: Exception) {
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivTopBgGh).fitStatusBar()
        requireView().findViewById<ImageView>(R.id.ivBack).onClick {
            activity?.finish()
        }
        requireView().findViewById<FrameLayout>(R.id.editSearch).onClick {
            // 搜索
            ARouter.getInstance()
                .build("/goods/search_activity")
                .navigation()
        }
        // The first argument of each ItemClickListener must match a branch in onItemClick: 0 top,
        // 1 center, 2 bottom, 3 shop.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoodsTop).apply {
            layoutManager = GridLayoutManager(this@Style2ItemFragment.context, 4)
            adapter = mTopGoods2Adapter
            mTopGoods2Adapter.setOnItemClickListener(ItemClickListener(0, this@Style2ItemFragment))
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoodsCenter).apply {
            layoutManager = GridLayoutManager(this@Style2ItemFragment.context, 3)
            adapter = mCenterGoods2Adapter
            mCenterGoods2Adapter.setOnItemClickListener(ItemClickListener(1, this@Style2ItemFragment))
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).apply {
            layoutManager = LinearLayoutManager(this@Style2ItemFragment.context)
            adapter = mStyle2ItemGoodsAdapter
            mStyle2ItemGoodsAdapter.setOnItemClickListener(ItemClickListener(2, this@Style2ItemFragment))
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewShopShow).apply {
            layoutManager = GridLayoutManager(this@Style2ItemFragment.context, 2)
            adapter = mStyle2ItemShopShowAdapter
            mStyle2ItemShopShowAdapter.setOnItemClickListener(ItemClickListener(3, this@Style2ItemFragment))
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Pull-down refresh is turned off here, and only footer load-more is enabled.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(this@Style2ItemFragment.context))
            setEnableLoadMore(true)
            setOnRefreshListener(Style2RefreshListener(this@Style2ItemFragment))
            setOnLoadMoreListener(Style2LoadMoreListener(this@Style2ItemFragment))
        }
    }

    override fun getLayoutId(): Int = R.layout.goods_fragment_style2_item

    /**
     * Results come back through the observers registered in initData, not from these calls.
     */
    override fun lazyLoad() {
        requestGoods()
        viewModel?.getActivityInfo(activityId)
    }

    /**
     * Asks for page currentPage with pageSize items and a fixed condition type of 1. For example,
     * on the first call that is page 1, size 12.
     */
    fun requestGoods() {
        val params = ActivityGoodsParams()
        params.page = ActivityGoodsParams.Page(
            current = currentPage,
            size = pageSize
        )
        params.condition = ActivityGoodsParams.Condition(
            type = 1
        )
        viewModel?.getActivityGoodsList(activityId, params)
    }

    /**
     * Starts at 1, so the first request is treated as a first page and fills all grids.
     */
    var currentPage = 1
    var pageSize = 12

    /**
     * One class serves all four lists, and type picks which of the fragment's adapters is indexed.
     */
    private class ItemClickListener(
        val type: Int,
        val fragment: Style2ItemFragment
    ) : OnItemClickListener {
        /**
         * position indexes the chosen adapter's data directly. A record or shop with a null id
         * opens nothing.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (type) {
                0 -> {
                    fragment.mTopGoods2Adapter.data[position].id?.let { goodsId ->
                        ARouter.getInstance()
                            .build("/goods/goods_detail_activity")
                            .withLong("goodsId", goodsId)
                            .navigation()
                    }
                }
                1 -> {
                    fragment.mCenterGoods2Adapter.data[position].id?.let { goodsId ->
                        ARouter.getInstance()
                            .build("/goods/goods_detail_activity")
                            .withLong("goodsId", goodsId)
                            .navigation()
                    }
                }
                2 -> {
                    fragment.mStyle2ItemGoodsAdapter.data[position].id?.let { goodsId ->
                        ARouter.getInstance()
                            .build("/goods/goods_detail_activity")
                            .withLong("goodsId", goodsId)
                            .navigation()
                    }
                }
                3 -> {
                    // The shop id is converted with toLong because the route extra is a Long.
                    fragment.mStyle2ItemShopShowAdapter.data[position].id?.let { shopId ->
                        ARouter.getInstance()
                            .build("/goods/ShopActivity")
                            .withLong("shopId", shopId.toLong())
                            .navigation()
                    }
                }
            }
        }
    }
}
