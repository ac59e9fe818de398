/*
 * Shows one shop's goods in a two-column grid and pages through the results that SearchViewModel
 * delivers. loadGoods writes the current pageNum and pageSize, plus a shop and status filter, into
 * the shared searchParams and asks the view model to search. The observed result replaces the list
 * on page 1 or appends to it otherwise, then syncs pageNum and totalCount from the response.
 * Pull-to-refresh goes back to page 1, load-more moves to the next page, and lazyLoad sends the
 * first request.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.GoodsAdapter3
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ShopAllGoodsFragment : BaseFragment<SearchViewModel, ViewDataBinding>() {

    private val searchParams: GoodsListParams by lazy { GoodsListParams() }
    private val goodsAdapter: GoodsAdapter3 by lazy { GoodsAdapter3() }
    /**
     * Also overwritten from each response's current page, falling back to 1 when the response has
     * none.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var totalCount = 0

    var shopId: Long? = null

    override fun getLayoutId(): Int = R.layout.goods_fragment_shop_goods

    override fun initData() {
        // A missing key yields -1 here; shopId stays null only when there are no arguments at all.
        shopId = arguments?.getLong("shopId", -1L)
        viewModel?.also { viewModel ->
            viewModel.searchGoodsResult.observe(viewLifecycleOwner, Observer { bean ->
                bean.records?.also {
                    // After a refresh pageNum is 1, so the list is replaced; after load-more it is
                    // 2 or more, so records are appended. Null records leave the list untouched,
                    // but the counters below still update.
                    if (pageNum == 1) goodsAdapter.setList(it) else goodsAdapter.addData(it)
                }
                pageNum = bean.current?.toInt() ?: 1
                // This total is what the load-more check compares the shown item count against.
                totalCount = bean.total?.toInt() ?: 0
            })
        }
    }

    override fun initView(bundle: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = goodsAdapter
        goodsAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        goodsAdapter.setOnItemClickListener { _, _, position ->
            goodsAdapter.data[position].id?.also { goodsId ->
                ARouter.getInstance()
                    .build("/goods/goods_detail_activity")
                    .withLong("goodsId", goodsId)
                    .navigation()
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this@ShopAllGoodsFragment.context))
            setRefreshFooter(ClassicsFooter(this@ShopAllGoodsFragment.context))
            setOnRefreshListener {
                pageNum = 1
                loadGoods()
                it.finishRefresh()
            }
            // Loads the next page until every record of the shop is shown
            setOnLoadMoreListener {
                // Example: with totalCount 23 and 20 items shown, page 3 is requested; once all 23
                // are shown, no-more-data is signalled instead.
                if (goodsAdapter.data.size < totalCount) {
                    pageNum++
                    loadGoods()
                    it.finishLoadMore()
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun lazyLoad() {
        loadGoods()
    }

    private fun loadGoods() {
        // Page and condition are rebuilt on each call so the request always carries the current
        // pageNum and shopId; status is fixed at 1.
        searchParams.page = GoodsListParams.Page(current = pageNum, size = pageSize)
        searchParams.condition = GoodsListParams.Condition(status = 1, shopId = shopId)
        viewModel?.searchGoods(searchParams)
    }

}
