/*
 * Shows one activity's goods page: a horizontal tab strip, a three-column grid of top goods and a
 * main goods list with load-more paging. The work runs as a chain. lazyLoad requests the tab
 * titles, and their observer selects the first tab and calls requestGoods. That goods response
 * then fills the adapters through the second observer. pageNum, tagId and selectedTab are the
 * state shared by the observers, both click listeners and requestGoods. initView must run before
 * initData, because it reads activityId from the arguments and initData uses it to choose the list
 * layout.
 */
package com.pridetro.module_goods.ui.activitys

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import goods.adapter.ActivityGoodsStyle1Adapter
import goods.adapter.Style1GoodsAdapter
import goods.adapter.StyleOneGoodsAdapter
import goods.adapter.TabTitleAdapter
import app.goods.listeners.style.Style1LoadMoreListener
import app.goods.listeners.style.Style1RefreshListener
import com.pridetro.common_library.ui.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ActivityGoodsBean
import com.pridetro.module_goods.bean.ActivityTabTitleBean
import com.pridetro.module_goods.http.params.ActivityGoodsParams
import com.pridetro.module_goods.http.params.ActivityTabTitleParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class Style1ItemFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {
    /**
     * Set from model.total after each goods response, or 0 when the response has none.
     */
    var totalCount: Int = 0
    /**
     * Index of the highlighted tab, so a tab click can redraw the previous one.
     */
    private var selectedTab: Int = 0
    private val tabAdapter: TabTitleAdapter by lazy { TabTitleAdapter() }
    /**
     * Fed with picks from the first page of each response and shown in the three-column top grid.
     */
    private val topGoodsAdapter: StyleOneGoodsAdapter by lazy { StyleOneGoodsAdapter() }
    /**
     * Both list adapters receive every response, but initData attaches only one of them: this one
     * for activity id 5, goodsPsAdapter otherwise.
     */
    private val goodsAdapter: Style1GoodsAdapter by lazy { Style1GoodsAdapter() }
    private val goodsPsAdapter: ActivityGoodsStyle1Adapter by lazy { ActivityGoodsStyle1Adapter() }
    /**
     * Sent as the tag filter with each goods request; it is copied from the id of the selected
     * tab.
     */
    private var tagId: Long? = null
    private var activityId = 0
    private var titleName: String? = null
    /**
     * Reset to 1 before a fresh request and overwritten with the response's current page. The
     * value 1 makes the goods observer replace the lists instead of appending.
     */
    var pageNum = 1
    /**
     * Sent as the page size; with pageNum 1 the request asks for records 1 to 12.
     */
    var pageSize = 12
    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_style1_item
    }

    override fun initData(savedInstanceState: Bundle?) {
        // activityId comes from the arguments in initView, which runs first. Id 5 gives a
        // one-column list on goodsAdapter; any other id gives a two-column grid on goodsPsAdapter.
        when (activityId) {
            5 -> {
                requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).adapter =
                    goodsAdapter.apply {
                        setEmptyView(AdapterEmptyView(requireContext()))
                        setOnItemClickListener(GoodsClickListener(0))
                    }
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.ivTopBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_style_tab_yellow)
                requireView().findViewById<LinearLayoutCompat>(R.id.llBgGh)
                    .setBackgroundResource(R.drawable.goods_bg_typle_rexiao)
                requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).layoutManager =
                    GridLayoutManager(context, 2)
                requireView().findViewById<RecyclerView>(R.id.mRecyclerViewGoods).adapter =
                    goodsPsAdapter.apply {
                        setEmptyView(AdapterEmptyView(requireContext()))
                        setOnItemClickListener(GoodsClickListener(1))
                    }
            }
        }
        // Each new tab list resets the strip. It selects position 0, the entry added below, and
        // reloads page 1 of goods for that tab's id.
        viewModel?.activityTabTitles?.observe(viewLifecycleOwner) { tabTitles ->
            tabAdapter.setList(tabTitles)
            // Adds a leading entry ahead of the server tabs, so a response of 4 tabs shows 5 and
            // the default selection is this added entry.
            tabAdapter.addData(0, ActivityTabTitleBean(cateName = "全部"))
            if (tabAdapter.data.size != 0) {
                tabAdapter.selectedPosition = 0
                tabAdapter.notifyItemChanged(0)
                selectedTab = 0
                tagId = tabAdapter.data[0].id
                pageNum=1
                requestGoods()
            }
        }
        // A page-1 response replaces the data of both list adapters and the top grid; a later page
        // appends to both list adapters only.
        viewModel?.activityGoods?.observe(viewLifecycleOwner) { model ->
            model.records?.let {
                if (pageNum == 1) {
                    val topData = mutableListOf<ActivityGoodsBean.Record>()
                    // For 5 records, indexes 0 to 2 pass the check, so 3 random picks are taken
                    // from the page; for 2 records, 2 picks are taken.
                    it.forEachIndexed { index, _ ->
                        if (index < 3) {
                            topData.add(it.random())
                        }
                    }
                    topGoodsAdapter.setList(topData)
                    goodsAdapter.setList(it)
                    goodsPsAdapter.setList(it)
                } else {
                    goodsAdapter.addData(it)
                    goodsPsAdapter.addData(it)
                }
            }
            // Taking the page number from the response keeps the next request in step with what
            // the server returned. It falls back to 1 when the response has no current page.
            pageNum = model.current ?: 1
            totalCount = model.total ?: 0
        }
    }


    /**
     * kind must match the adapter attached in initData: 0 reads goodsAdapter and any other value
     * reads goodsPsAdapter. Navigation happens only when the tapped record has an id.
     */
    inner class GoodsClickListener(private val kind: Int) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (kind) {
                0 -> {
                    goodsAdapter.data[position].id?.let {
                        ARouter.getInstance().build("/goods/goods_detail_activity")
                            .withLong("goodsId", it).navigation()
                    }
                }
                else -> {
                    goodsPsAdapter.data[position].id?.let {
                        ARouter.getInstance().build("/goods/goods_detail_activity")
                            .withLong("goodsId", it).navigation()
                    }
                }
            }
        }

    }
    /**
     * kind 0 serves the tab strip; any other value serves the top-goods grid and opens the tapped
     * item's detail page.
     */
    inner class TabClickListener(private val kind: Int) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (kind) {
                0 -> {
                    // Tapping the tab that is already selected does nothing, so it triggers no
                    // duplicate reload.
                    if (selectedTab != position) {
                        tabAdapter.selectedPosition = position
                        // Both the old and the new positions are notified, so the old tab loses
                        // its highlight and the new tab gains it.
                        tabAdapter.notifyItemChanged(selectedTab)
                        tabAdapter.notifyItemChanged(position)
                        selectedTab = position
                        // Switching tabs changes the tag filter and restarts at page 1, so the
                        // observer replaces the list.
                        tagId = tabAdapter.data[position].id
                        pageNum = 1
                        requestGoods()
                    }
                }
                else -> {
                    topGoodsAdapter.data[position].id?.let {
                        ARouter.getInstance().build("/goods/goods_detail_activity")
                            .withLong("goodsId", it).navigation()
                    }
                }
            }
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivTopBgGh).fitStatusBar()
        requireView().findViewById<ImageView>(R.id.ivBack).onClick {
            activity?.finish()
        }
        // When no arguments are present, id 1 is used, which takes the two-column grid path in
        // initData.
        activityId = arguments?.getInt("activityId", 1) ?: 1
        titleName = arguments?.getString("titleName")
        requireView().findViewById<TextView>(R.id.tvTitle).text = titleName

        requireView().findViewById<NestedScrollView>(R.id.mNestedScrollView).isSmoothScrollingEnabled =false;
        //标题
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewTab).layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        // The tab listener is registered here once; selection state changes only through
        // TabClickListener and the tab-title observer.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewTab).adapter =
            tabAdapter.apply {
                setOnItemClickListener(TabClickListener(0))
            }
        //商品置顶
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewTopGoods).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewTopGoods).adapter =
            topGoodsAdapter.apply {
                setOnItemClickListener(TabClickListener(1))
            }
        //搜索按钮
        requireView().findViewById<FrameLayout>(R.id.editSearch).onClick {
            ARouter.getInstance().build("/goods/search_activity").navigation()
        }

        //上拉加载、下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Pull-to-refresh is off and only load-more is on. Both listeners receive this
            // fragment instance.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(this@Style1ItemFragment.context))
            setEnableLoadMore(true)
            setOnRefreshListener(Style1RefreshListener(this@Style1ItemFragment))
            setOnLoadMoreListener(Style1LoadMoreListener(this@Style1ItemFragment))
        }
    }

    /**
     * Only the tab titles are fetched here; the goods request follows from the tab-title observer.
     */
    override fun lazyLoad() {
        val params = ActivityTabTitleParams()
        viewModel?.getActivityTabTitle(activityId, params)
    }

    /**
     * Builds the request from the current state. For example, pageNum 2 and tagId 7 ask for page 2
     * of size 12, status 1, tag 7, under activityId.
     */
    fun requestGoods() {
        val params = ActivityGoodsParams()
        params.page = ActivityGoodsParams.Page(current = pageNum,size = pageSize)
        params.condition = ActivityGoodsParams.Condition(status = 1)
        params.tagId = tagId
        viewModel?.getActivityGoodsList(activityId, params)
    }

    /**
     * Stores both values in the arguments bundle, where initView reads them back under the same
     * keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(activityId: Int, titleName: String? = "") =
            Style1ItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("activityId", activityId)
                    putString("titleName", titleName)
                }
            }
    }
}
