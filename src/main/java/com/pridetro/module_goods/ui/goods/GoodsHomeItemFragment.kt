/*
 * Shows one page of the home goods list in a two-column grid, with pull-to-refresh and load-more
 * paging. The position argument picks which list is fetched, since position + 1 is sent to
 * getHomeGoodsList. Each response arrives through the goodsList observer, which either replaces or
 * extends the adapter and then saves the server's page number and total. The load-more listener
 * uses those saved values to decide whether another page exists. Two EventBus messages drive the
 * list from outside: a CountHolder refreshes it when its count equals this position, and a
 * SlideTopMessage scrolls it to the top.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.model.dto.CountHolder
import app.core.common.event.message.SlideTopMessage
import com.pridetro.common_library.ui.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.adapter.GoodsAdapter
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.goods_fragment_home_item.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 首页店铺子界面
 *
 */
class GoodsHomeItemFragment : BaseFragment<GoodsViewModel, ViewDataBinding>() {
    /**
     * Total record count from the last response, and 0 before any response arrives. While it is 0,
     * load-more always reports no more data.
     */
    var total = 0
    var position = 0
    /**
     * The page to request next. It also decides in the observer whether a response replaces the
     * list (1) or is appended to it.
     */
    var currentPage = 1
    var pageSize = 12
    /**
     * One params object is reused for every request, and requestGoodsList overwrites its page and
     * condition before each call.
     */
    private val homeGoodsListParams by lazy { GoodsListParams() }
    private val adapter by lazy {
        GoodsAdapter()
    }

    override fun getLayoutId() = R.layout.goods_fragment_home_item

    override fun initData(bundle: Bundle?) {
        registerEventBus()
        // Without arguments this defaults to 0. The value is reused both for the list request and
        // for matching CountHolder messages.
        position = arguments?.getInt("position") ?: 0
        viewModel?.goodsList?.observe(viewLifecycleOwner, Observer { goodsListBean ->
            goodsListBean.records?.let { records ->
                if (currentPage == 1) {
                    adapter.setList(records)
                } else {
                    adapter.addData(records)
                }
            }
            // The server's page number replaces the local counter. A missing value resets it to 1,
            // so the next response goes to setList again.
            currentPage = goodsListBean.current ?: 1
            total = goodsListBean.total ?: 0
        })
    }

    override fun initView(bundle: Bundle?) {
        mRecyclerView.apply {
            layoutManager = GridLayoutManager(this@GoodsHomeItemFragment.context, 2)
            adapter = this@GoodsHomeItemFragment.adapter
            this@GoodsHomeItemFragment.adapter.setEmptyView(AdapterEmptyView(requireContext()))
            this@GoodsHomeItemFragment.adapter.setOnItemClickListener { adapter1, view, position ->
                    this@GoodsHomeItemFragment.adapter.data[position].id?.let {
                        ARouter.getInstance().build("/goods/goods_detail_activity")
                            .withLong("goodsId", it.toLong()).navigation()
                    }
                }
        }

        refreshLayout.apply {
            //设置经典加载样式
            setRefreshFooter(ClassicsFooter(this@GoodsHomeItemFragment.context))
            // 下拉刷新：从第一页重新加载
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Resetting to 1 makes the observer call setList, so the refreshed page
                    // replaces the old rows instead of being appended.
                    currentPage = 1
                    requestGoodsList()
                    // The refresh animation ends after one second whether or not the response has
                    // arrived.
                    refreshlayout.finishRefresh(1000)
                }
            })
            //设置加载监听
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    // Example: on page 2 with size 12, 24 < total 30, so page 3 is requested. With
                    // a total of 24 the footer shows no more data.
                    if (currentPage * pageSize < total) {
                        currentPage++
                        requestGoodsList()
                        (refreshlayout as SmartRefreshLayout).finishLoadMore(1000)
                    } else {
                        (refreshlayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }
            )
        }
    }

    override fun lazyLoad() {
        requestGoodsList()
    }

    private fun requestGoodsList() {
        homeGoodsListParams?.page =
            GoodsListParams.Page(current = currentPage, size = pageSize)
        // Every request filters on status 1, whatever page is asked for.
        homeGoodsListParams?.condition = GoodsListParams.Condition(status = 1)
        homeGoodsListParams?.let {
            // The list type is one more than the position, so the tab at position 0 asks for type
            // 1.
            viewModel?.getHomeGoodsList(position + 1, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsHomeItemFragmentMessage(posMessage: CountHolder) {
        if (position == posMessage.count) {
            // autoRefresh runs the OnRefreshListener above, which reloads from page 1.
            refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsHomeItemFragmentSlideTopMessage(ee: SlideTopMessage) {
        // The userVisibleHint check means only the fragment the user is currently seeing jumps to
        // the top; other pages that got the same message keep their scroll.
        if (userVisibleHint)
            mRecyclerView.scrollToPosition(0)
    }


}
