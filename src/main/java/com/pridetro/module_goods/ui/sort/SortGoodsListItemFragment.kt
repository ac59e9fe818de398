/*
 * Shows one tab of the sortable goods list: it loads goods for a category page by page, optionally
 * limited to one shop, and shows them in a RecyclerView. initData registers for EventBus, copies
 * position, cid and shopId from the arguments, observes the view model's cateGoodsList and issues
 * the first load. initView attaches the adapter, the item click and the refresh and load-more
 * listeners. Sort changes arrive as CountFlagHolder events, and only the fragment whose position
 * matches resets to page 1 and reloads.
 */
package com.pridetro.module_goods.ui.sort

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.dto.CountFlagHolder
import com.pridetro.common_library.ui.base.BaseFragment
import goods.adapter.SearchResultAdapter
import app.goods.listener.sort.SortGoodsListLoadMoreListener
import app.goods.listener.sort.SortGoodsListRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.CateGoodsListBean
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_fragment_sort_goodslist_item.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SortGoodsListItemFragment :
    BaseFragment<GoodsViewModel, ViewDataBinding>() {

    var cid: Long? = null
    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus()
        // 使用getArguments()获取传入的参数
        cid = arguments?.getLong("cid")
        position = arguments?.getInt("position", 0) ?: 0
        shopId = arguments?.getLong("shopId", -1L) ?: -1L
        viewModel?.apply {
            cateGoodsList?.let { value ->
                value?.observe(
                    viewLifecycleOwner,
                    Observer<CateGoodsListBean> {
                        it.run {
                            it?.records?.apply {
                                // Page 1 replaces the list, as after a first load or a re-sort,
                                // and any other page appends to it. pageNum and totalCount are
                                // then taken from the response, falling back to 1 and 0.
                                if (pageNum == 1) {
                                    mSearchSortResultAdapter.setList(this)
                                } else {
                                    mSearchSortResultAdapter.addData(this)
                                }
                            }
                            pageNum = it.current?.toInt() ?: 1
                            totalCount = it.total?.toInt() ?: 0
                        }
                    })
            }
        }
        loadGoods()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mSearchSortResultAdapter
        mSearchSortResultAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Items without an id are ignored. Otherwise the goods detail screen opens with
                // that id passed as goodsId.
                mSearchSortResultAdapter.data.get(position).id?.apply {
                    ARouter.getInstance()
                        .build("/goods/goods_detail_activity")
                        .withLong("goodsId",this)
                        .navigation()
                }
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener(SortGoodsListRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(SortGoodsListLoadMoreListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_sort_goodslist_item
    }

    var totalCount: Int = 0
    var position: Int = 0
    var sortField: String? = null
    var sortOrder: Int = 0
    var shopId: Long? = null

    fun loadGoods() {
        // Each request uses the current pageNum and pageSize, so pageNum has to be set before this
        // is called; the event handler resets it to 1.
        mGoodsListParams.page = GoodsListParams.Page(size = pageSize, current = pageNum)
        // null and -1 both mean no shop filter. Only goods on sale (status = 1) are requested
        // either way.
        if (shopId != null && shopId != -1L) {
            mGoodsListParams.condition =
                GoodsListParams.Condition(shopId = shopId, status = 1)
        } else {
            mGoodsListParams.condition =
                GoodsListParams.Condition(status = 1)
        }
        // The result comes back through the cateGoodsList observer set up in initData, not as a
        // return value.
        cid?.let { cid ->
            viewModel?.getCateGoodsList(cid, mGoodsListParams)
        }
    }

    /**
     * EventBus接收到排序切换的message
     * @param mMessage 携带tab位置及是否为重选
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSortGoodsListItemFragmentMessage(mMessage: CountFlagHolder) {
        // Every fragment receives every event, and only the one whose position equals count acts
        // on it.
        if (mMessage.count == position) {
            pageNum = 1//重置页码为1
            // Tab 0 never toggles, because any event for it forces sortOrder to 0. On tabs 1 and 2
            // a reselect flips sortOrder between 0 and 1. Example: two reselects on tab 1 give 1
            // and then 0, and each reloads page 1 sorted by sells.
            if (mMessage?.flag == true && mMessage?.count != 0) {
                // 重选同一tab时切换排序方向
                if (sortOrder == 0) {
                    sortOrder = 1
                } else {
                    sortOrder = 0
                }
            } else {
                sortOrder = 0
            }
            // Each tab maps to one sort field, and the new orderBys list replaces any earlier sort
            // in the shared params.
            when (mMessage?.count) {
                0 -> {
                    sortField = "updateTime"
                    mGoodsListParams.orderBys = listOf(
                        GoodsListParams.OrderBy(
                            asc = sortOrder, orderBy = sortField
                        )
                    )
                }
                1 -> {
                    sortField = "sells"
                    mGoodsListParams.orderBys = listOf(
                        GoodsListParams.OrderBy(
                            asc = sortOrder, orderBy = sortField
                        )
                    )
                }
                2 -> {
                    sortField = "sellPrice"
                    mGoodsListParams.orderBys = listOf(
                        GoodsListParams.OrderBy(
                            asc = sortOrder, orderBy = sortField
                        )
                    )
                }
            }
            loadGoods()
        }
    }

    /**
     * The same instance is reused for every request, so orderBys set by an event stays in force
     * for later page loads until the next sort event.
     */
    private val mGoodsListParams: GoodsListParams by lazy {
        GoodsListParams()
    }
    /**
     * Replaced by the server's current page after each response.
     */
    var pageNum = 1
    var pageSize = 10
    private val mSearchSortResultAdapter by lazy { SearchResultAdapter() }


}
