/*
 * Lists the shop's goods for one marketing activity in a two-column grid, with pull-to-refresh,
 * paging and keyword search, and lets the user tick goods and submit them to that activity. Every
 * load goes through requestGoodsList, which sends the current page, page size, search text and
 * activity id to SearchViewModel. The searchGoodsResult observer then replaces the list on page 1
 * or appends to it otherwise, and stores the returned page and total. Submission goes through a
 * separate GoodsViewModel, whose goodsOperateResult opens a dialog that closes the screen.
 * activityId must be read from the intent before the first request.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View.VISIBLE
import app.ext.view.util.onClick
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.widgets.dialog.PromptSingleBtnDialog
import com.pridetro.module_goods.R
import goods.adapter.SelectGoodsAdapter
import com.pridetro.module_goods.http.params.AddGoodsToActivityParams
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/goods/marketingselectgoodsactivity")
class MarketingSelectGoodsActivity: BaseActivity<SearchViewModel, ViewDataBinding>() {

    private val adapter by lazy {
        SelectGoodsAdapter()
    }

    /**
     * Total record count from the last response; it stays 0 until one arrives, so load-more does
     * nothing before the first page is shown.
     */
    private var total=0
    /**
     * Page to request next; the response observer overwrites it with the page the server reports.
     */
    private var currentPage=1
    private var pageSize=10


    private val promptSingleBtnDialog by lazy {
        PromptSingleBtnDialog(this)
    }


    //请求活动商品id
    private var activityId=-1

    private val goodsViewModel by lazy {
        GoodsViewModel()
    }


    override fun initView(savedInstanceState: Bundle?) {

         findViewById<View>(R.id.llHeader).visibility = VISIBLE

        //返回
        findViewById<ImageView>(R.id.ivBackHeader).onClick {
            finish()
        }

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        adapter.addChildClickViewIds(R.id.ivSelect)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //选择商品
                R.id.ivSelect -> {
                    // Flips the selection flag on the item itself, so ticks survive later pages
                    // being appended; notifyItemChanged redraws only that cell.
                    adapter.data[position].apply {
                        isChoose = !adapter.data[position].isChoose
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(ClassicsFooter(this))

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            //刷新监听
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    requestGoodsList()
                }
            })

            //加载更多监听
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Stops paging once all records are loaded: with total 23 and 10 per page,
                    // pages 1 to 3 give 10, 20 and 23 items, and the next pull finishes at once
                    // because 23 >= 23.
                    if (adapter.itemCount >= total) {
                        refreshLayout.finishLoadMore(0)
                    } else {
                        currentPage += 1
                        requestGoodsList()
                    }
                }
            })
        }

        // The keyboard's Search and Done keys start a new search; returning true consumes the
        // action, and other actions fall through.
        findViewById<EditText>(R.id.editHeader).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE) {
                triggerSearch()
                true
            } else {
                false
            }
        }

        //搜索按钮
        findViewById<ImageView>(R.id.ivSearchHeader).onClick {
            triggerSearch()
        }

        findViewById<TextView>(R.id.tvSubmit).onClick {
            // Gathers every ticked item from all loaded pages, each tagged with the signed-in
            // user's shop id, which is null when the session has no user or shop.
            val list=ArrayList<AddGoodsToActivityParams>()
            for(index in 0 until adapter.data.size){
                if(adapter.data[index].isChoose){
                    list.add(
                        AddGoodsToActivityParams().apply {
                            id=adapter.data[index].id
                            shopId=UserSession.userInfo?.shop?.id?.toLong()
                        }
                    )
                }
            }
            // With nothing ticked, a toast is shown and no request is sent.
            if(list.size==0){
                ToastUtils.show("请选择商品")
            }else{
                goodsViewModel.addGoodsToActivity(activityId,list)
            }
        }




    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_marketing_selectgoods
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(goodsViewModel)

        // Must run before requestGoodsList below, since every request carries activityId; a
        // missing "aId" extra leaves -1.
        activityId=intent.getIntExtra("aId",-1)

        //搜索商品结果
        viewModel?.searchGoodsResult?.observe(this){
            // Page 1 replaces the list so refreshes and new searches start clean, while later
            // pages append. A null records list leaves the adapter unchanged, but the paging state
            // below is still updated.
            it.records?.let { list->
                if(currentPage == 1){
                    adapter.setList(list)
                }else{
                    adapter.addData(list)
                }
            }

            currentPage=it.current ?: 1
            total=it.total ?: 0
            // Both finishers are called because this observer serves refresh and load-more alike
            // and cannot tell which one started the request.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }

        // Each successful submission shows the dialog; confirming closes both the dialog and this
        // screen.
        goodsViewModel.goodsOperateResult.observe(this){
            //弹出提示
            with(promptSingleBtnDialog){
                setContent("商品已提交报名，等待审核")
                showCentered()
                listener = object : PromptSingleBtnDialog.ConfirmListener {
                    override fun onConfirm() {
                        dismiss()
                        finish()
                    }
                }
            }
        }

        requestGoodsList()

    }

    /**
     * 加载商品
     */
    private fun requestGoodsList(){

        // The search text is read from the box on every call, so load-more pages use whatever the
        // box holds at that moment.
        GoodsListParams().apply {
            page = GoodsListParams.Page(current = currentPage,size = pageSize)
            condition = GoodsListParams.Condition(
                result = 1,
                shopId = UserSession.userInfo?.shop?.id?.toLong()
            )
            aid = activityId
            search = findViewById<EditText>(R.id.editHeader).text.toString()
            viewModel?.searchGoods(this)
        }
    }

    /**
     * 触发搜索
     */
    private fun triggerSearch(){
        // Resetting to page 1 makes the response replace the current list instead of appending to
        // it.
        currentPage = 1
        requestGoodsList()
    }

}
