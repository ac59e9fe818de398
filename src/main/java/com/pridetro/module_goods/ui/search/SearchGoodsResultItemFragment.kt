/*
 * Shows one tab of goods search results as a paged, pull-to-refresh list. initData reads the tab
 * index, search text and shop id from the arguments and observes the view model's result LiveData.
 * Each emission replaces the list when pageNum is 1 and appends to it otherwise, then stores the
 * server's current page and total. applySort writes the sort field and direction into the shared
 * GoodsListParams before each auto refresh, whether from lazyLoad or from an EventBus message. The
 * refresh and load-more listeners receive this fragment, and requestGoodsList sends the search
 * built from its paging and filter state.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridetro.common_library.ui.base.BaseFragment
import app.model.dto.CountFlagLabelHolder
import app.goods.UserSession
import goods.adapter.SearchGoodsAdapter
import search.refresh.listeners.SearchGoodsLoadMoreListener
import search.refresh.listeners.SearchGoodsRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchGoodsBean
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGoodsResultItemFragment :
        BaseFragment<SearchViewModel, ViewDataBinding>() {

    /**
     * Copied from result.total after each response, and 0 when the server omits it.
     */
    var totalCount: Int = 0
    var searchContent: String? = null
    /**
     * Tab index taken from the arguments; it is also the sort type used on first load and the key
     * that incoming messages must match.
     */
    var position: Int = 0
    var orderField: String? = null
    @JvmField var orderType = 0
    /**
     * A value of -1 means no shop filter, and the arguments fall back to -1L when the key is
     * missing.
     */
    var shopId: Long? = -1

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_search_goods_result_fragment
    }

    private val mSearchResultAdapter: SearchGoodsAdapter by lazy {
        SearchGoodsAdapter()
    }

    /**
     * This is the 1-based page sent by requestGoodsList, and a response handled while it is 1
     * replaces the list instead of appending.
     */
    var pageNum: Int = 1
    var pageSize: Int = 12

    /**
     * One request object is reused for every request, so sort, search and filter values set
     * earlier persist across page loads.
     */
    private val mGoodsListParams: GoodsListParams by lazy {
        GoodsListParams()
    }

    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus()

        arguments?.let {
            position = it.getInt("position")
            searchContent = it.getString("searchContent")
            shopId = it.getLong("shopId", -1L)
        }

        viewModel?.searchGoodsResult?.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Each emission is treated as a SearchGoodsBean; when records is null the list is
                // left unchanged but the page and total still update.
                val result = o as SearchGoodsBean
                result.records?.let {
                    if (pageNum == 1) mSearchResultAdapter.setList(it.filterNotNull())
                    else mSearchResultAdapter.addData(it.filterNotNull())
                }
                // For example, a response with current=3 and total=40 sets pageNum to 3 and
                // totalCount to 40.
                pageNum = result.current ?: 1
                totalCount = result.total ?: 0

            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewSearchResult).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerViewSearchResult).adapter = mSearchResultAdapter
        mSearchResultAdapter.setEmptyView(AdapterEmptyView(requireContext()))

        // The tapped row's id opens the goods detail route as a Long, and rows with a null id do
        // nothing.
        mSearchResultAdapter.setOnItemClickListener { _, _, position ->
                val goodsId = mSearchResultAdapter.data[position]
                        .id
                goodsId?.let {
                    ARouter.getInstance()
                            .build("/goods/goods_detail_activity")
                            .withLong("goodsId", it.toLong())
                            .navigation()
                }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(SearchGoodsRefreshListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(SearchGoodsLoadMoreListener(this))
    }

    /**
     * Resets to this tab's sort in descending order (no toggle), then autoRefresh runs the refresh
     * listener.
     */
    override fun lazyLoad() {
        applySort(position, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSearchGoodsResultItemFragmentMessage(mMessage: CountFlagLabelHolder) {
        // Every instance that gets the message takes the new text, but only the tab whose position
        // matches re-sorts and refreshes. The others apply the text at their next applySort.
        searchContent = mMessage.label
        if (mMessage.count == position) {
            applySort(mMessage.count, (mMessage.flag))
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    private object OrderByType {
        const val asc = 1
        const val desc = 0
    }

    /**
     * Sort type 0 always uses descending updateTime. With doToggle, types 1 and 2 flip the
     * direction, so orderType 0 becomes 1 and 1 becomes 0. Without doToggle, the direction is
     * always reset to descending. Types outside 0..2 update only search and orderType and keep the
     * previous orderBys.
     */
    fun applySort(sortType: Int, doToggle: Boolean) {
        mGoodsListParams.search = searchContent
        if (doToggle) {
            if (sortType == 0) {
                orderType = (OrderByType.desc)
            } else {
                if (orderType == OrderByType.desc) {
                    orderType = (OrderByType.asc)
                } else orderType = (OrderByType.desc)
            }
        } else {
            orderType = (OrderByType.desc)
        }
        when (sortType) {
            0 -> {
                orderField = ("updateTime")
                mGoodsListParams.orderBys = mutableListOf(GoodsListParams.OrderBy(orderType, orderField))
            }
            1 -> {
                orderField = ("sells")
                mGoodsListParams.orderBys = mutableListOf(GoodsListParams.OrderBy(orderType, orderField))
            }
            2 -> {
                orderField = ("sellPrice")
                mGoodsListParams.orderBys = mutableListOf(GoodsListParams.OrderBy(orderType, orderField))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        public fun requestGoodsList(recordFragment: SearchGoodsResultItemFragment) {
            recordFragment.apply {
                mGoodsListParams.userId = UserSession.getToken()?.user_id

                // The page sent is whatever pageNum and pageSize hold at the time of the call.
                mGoodsListParams.page = GoodsListParams.Page(current = pageNum, size = pageSize)
                // The shop filter is added only when shopId is non-null and not -1, and both
                // branches send result = 1.
                if (shopId != null && shopId != (-1).toLong()) {
                    mGoodsListParams.condition = GoodsListParams.Condition(result = 1, shopId = shopId)
                } else {
                    mGoodsListParams.condition = GoodsListParams.Condition(result = 1)
                }
                viewModel?.searchGoods(mGoodsListParams)
            }
        }

        @JvmStatic
        public fun adapterOf(recordFragment: SearchGoodsResultItemFragment): SearchGoodsAdapter {
            // Gives code outside the class access to the private adapter.
            return recordFragment.mSearchResultAdapter
        }
    }
}
