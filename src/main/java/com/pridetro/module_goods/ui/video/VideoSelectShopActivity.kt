/*
 * Shows a paged, searchable list of shops that can be sorted by profits, and opens the goods
 * picker for the tapped shop. afterInit registers with EventBus, reads an optional shop filter,
 * observes the shop search LiveData and sends the first request. initData wires refresh,
 * load-more, sort and search. Each of these resets or advances currentPage before calling
 * fetchShops. The observer replaces the list on page 1 and appends otherwise. When the goods
 * picker posts FlagHolder(true), this screen finishes too.
 */
package com.pridetro.module_goods.ui.video

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.model.dto.FlagHolder
import app.ext.view.util.hide
import app.ext.view.util.onClick
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import goods.adapter.ShopSelectAdapter
import com.pridetro.module_goods.bean.SearchShopBean
import com.pridetro.module_goods.http.params.SearchShopParams
import com.pridetro.module_goods.viewmodel.ShopViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_activity_video_select_shop.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/goods/VideoSelectShopActivity")
class VideoSelectShopActivity : BaseActivity<ShopViewModel, ViewDataBinding>(){

    private var total = 0
    private var shopId: Long? = null

    private var currentPage = 1
    private var pageSize = 10
    /**
     * Flipped by tvSequence. True sends order code 0 on "profits" and false sends 1.
     */
    private var ascending = true

    private val mVideoSelectShopAdapter: ShopSelectAdapter by lazy { ShopSelectAdapter() }

    override fun afterInit(savedInstanceState: Bundle?) {

        // Without this registration, onVideoSelectShopMessage would not receive the FlagHolder
        // posted by the goods picker.
        registerEventBus()

        shopId = intent.getLongExtra("shopId", -1)
        // An absent extra becomes null, so the condition carries no shop id instead of -1.
        if (shopId == -1L) shopId = null
        viewModel?.searchShopLiveData?.observe(this, Observer {
            val record = it as SearchShopBean
            record.records?.let { list ->
                if (currentPage == 1) {
                    mVideoSelectShopAdapter.setList(list)
                } else mVideoSelectShopAdapter.addData(list)
            }
            // The server's page number replaces the local one; a null value falls back to 1.
            currentPage = record.current ?: 1
            total = record.total ?: 0
        })
        fetchShops()
    }

    override fun initData(savedInstanceState: Bundle?) {

        llSearchTag.hide()
        ivBack.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mVideoSelectShopAdapter

        mVideoSelectShopAdapter.setOnItemClickListener { adapter, view, position ->
            mVideoSelectShopAdapter.data[position].id?.let {
                ARouter.getInstance().build("/goods/VideoSelectGoodsActivity")
                    .withLong("shopId", it.toLong())
                    .navigation()
            }
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            fetchShops()
            // finishRefresh runs at once, without waiting for the reply.
            it.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            // Example with size 10: on page 3 with total 30, no more is fetched. With total 31,
            // page 4 is requested. The footer is finished in both cases.
            if (currentPage * pageSize < total) {
                currentPage++
                fetchShops()
            }
            it.finishLoadMore()
        }

        //排序
        tvSequence.onClick {
            // Reversing the order restarts at page 1, so the reordered results replace the list
            // instead of being appended.
            ascending = !ascending
            currentPage = 1
            fetchShops()
        }

        editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // A new search starts over at page 1, so the observer swaps in the new list.
                currentPage = 1
                fetchShops()
                true
            } else false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_video_select_shop
    }

    private fun fetchShops() {
        val params = SearchShopParams()
        params.page = SearchShopParams.Page(size = pageSize, current = currentPage)
        params.condition = SearchShopParams.Condition(id = shopId)
        // The direction code is chosen from ascending; the field is always "profits".
        if (ascending) params.orderBys = mutableListOf(
            SearchShopParams.OrderBy(0, "profits"))
        else params.orderBys = mutableListOf(
            SearchShopParams.OrderBy(1, "profits"))
        params.search = editSearch.text.toString()
        viewModel?.searchShop(params)
    }

    /**
     * POSTING delivers on the thread that posted. A false flag leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onVideoSelectShopMessage(mMessage: FlagHolder) {
        if (mMessage.flag) finish()
    }
}
