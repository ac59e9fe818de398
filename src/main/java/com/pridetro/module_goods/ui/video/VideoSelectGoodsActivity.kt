/*
 * Lists one shop's goods, filtered to status 1, in a paged and searchable list, and lets the user
 * pick up to maxSelect of them. afterInit reads the shop id, observes the view model's result
 * LiveData and sends the first request. initData wires the list, refresh, load-more and search
 * controls. Each of these resets or advances currentPage and then calls fetchGoods. The observer
 * replaces the list when currentPage is 1 and appends otherwise. On confirm, the chosen records
 * are turned into JSON and posted over EventBus after a FlagHolder(true), and then the screen
 * closes.
 */
package com.pridetro.module_goods.ui.video

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import app.model.dto.FlagHolder
import app.model.dto.GoodsListRequest
import app.ext.view.util.hide
import app.ext.view.util.onClick
import com.pridetro.common_library.ui.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import goods.adapter.VideoGoodsAdapter
import com.pridetro.module_goods.bean.SearchGoodsBean
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_activity_video_select_goods.*
import org.greenrobot.eventbus.EventBus

/**
 * The shop picker below opens this route with a "shopId" long extra.
 */
@Route(path = "/goods/VideoSelectGoodsActivity")
class VideoSelectGoodsActivity : BaseActivity<SearchViewModel, ViewDataBinding>(){

    private var total = 0
    private var shopId: Long? = null
    /**
     * Counts the rows whose isChoose is true. The click listener keeps it current, and it drops to
     * 0 whenever page 1 is loaded again.
     */
    private var selectedCount = 0

    private var currentPage = 1
    private var pageSize = 10
    private var maxSelect = 1

    private val mRecordList: MutableList<SearchGoodsBean.Record> by lazy { mutableListOf() }
    private val mSelectGoodsAdapter: VideoGoodsAdapter by lazy { VideoGoodsAdapter() }

    override fun afterInit(savedInstanceState: Bundle?) {
        // getLongExtra gives -1 when the extra is absent. In that case a toast shows, and no
        // observer or request is set up.
        shopId = intent.getLongExtra("shopId", -1)
        if (shopId == -1L) {
            ToastUtils.show("店铺ID为空")
            return
        }

        viewModel?.searchGoodsResult?.observe(this, Observer {
            val record = it as SearchGoodsBean
            record.records?.let { list ->
                if (currentPage == 1) {
                    selectedCount = 0
                    mSelectGoodsAdapter.setList(list)
                } else mSelectGoodsAdapter.addData(list)
            }
            // Paging follows the page number the server returns; a null value falls back to 1.
            currentPage = record.current ?: 1
            total = record.total ?: 0
        })
        fetchGoods()
    }

    override fun initData(savedInstanceState: Bundle?) {
        llSearchTag.hide()
        ivBack.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mSelectGoodsAdapter
        mSelectGoodsAdapter.setEmptyView(AdapterEmptyView(this))

        //商品适配器的item监听
        mSelectGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            mSelectGoodsAdapter.data[position].apply {
                // The row is toggled and counted first, then both are undone if the count now
                // exceeds maxSelect. Example with maxSelect 1: with one row already chosen,
                // tapping another makes the count 2. So the count goes back to 1, the row stays
                // unchosen, and no redraw is made.
                isChoose = !isChoose
                if (isChoose) selectedCount++ else selectedCount--
                if (isChoose && selectedCount > maxSelect){
                    selectedCount--
                    ToastUtils.show("最多选择${maxSelect}件商品")
                    isChoose = !isChoose
                    return@setOnItemClickListener
                }
            }
            // This runs only when the toggle stands, so the row redraws its new state.
            mSelectGoodsAdapter.notifyItemChanged(position)
        }

        //点击确定按钮
        tvConfirm.onClick {

            // Collects every row with isChoose set, across all loaded pages.
            for (i in 0 until mSelectGoodsAdapter.data.size) {
                if (mSelectGoodsAdapter.data[i].isChoose) mRecordList.add(mSelectGoodsAdapter.data[i])
            }

            if(mRecordList.isEmpty()){
                ToastUtils.show("请选择商品")
                return@onClick
            }

            // The shop picker closes itself on this flag, so both screens leave together.
            EventBus.getDefault().post(FlagHolder(true))
            val jsonString = GsonUtils.toJson(mRecordList)
            EventBus.getDefault().post(GoodsListRequest(jsonString))
            finish()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            fetchGoods()
            // finishRefresh is called right after the request is sent, not when the response comes
            // in.
            it.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            // Example with size 10: on page 2, 20 rows are covered. With total 25, page 3 is
            // fetched; with total 20, nothing is requested. finishLoadMore runs either way.
            if (currentPage * pageSize < total) {
                currentPage++
                fetchGoods()
            }
            it.finishLoadMore()
        }

        editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                currentPage = 1
                fetchGoods()
                true
            } else false

        }
    }

    override fun getLayoutId(): Int {
        return  R.layout.goods_activity_video_select_goods
    }

    /**
     * The request carries currentPage, status 1, this shop and the search box text. The reply
     * reaches the observer set up in afterInit.
     */
    fun fetchGoods(){
        val params = GoodsListParams()
        params.page =
            GoodsListParams.Page(current = currentPage, size = pageSize)
        params.condition = GoodsListParams.Condition(status = 1, shopId = shopId)
        params.search = editSearch.text.toString()
        viewModel?.searchGoods(params)
    }
}
