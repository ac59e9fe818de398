/*
 * Shows a paged list of shops that match a search text, seeded from the "searchContent" extra, and
 * opens a shop screen when a row is tapped. initData sets up the list, the empty view, row clicks
 * and the pull-to-refresh layout. afterInit fills the search box, listens for the keyboard search
 * action and observes the view model's search result, then asks for the first page. Every request
 * goes through requestSearch, which reads the shared currentPage and pageSize fields. The observer
 * then replaces the list for page 1 or appends to it, and copies the page number and total from
 * the response.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchShopBean
import com.pridetro.module_goods.http.params.SearchShopParams
import com.pridetro.module_goods.viewmodel.ShopViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import goods.adapter.SearchShopAdapter
import search.refresh.listeners.SearchShopLoadMoreListener
import search.refresh.listeners.SearchShopRefreshListener
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

import kotlinx.android.synthetic.main.goods_activity_search_shop.*

@Route(path = "/goods/SearchShopActivity")
class SearchShopActivity : BaseActivity<ShopViewModel,ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_search_shop
    }

    // Only wires views and listeners here; no search request is sent from this method.
    override fun initData(savedInstanceState: Bundle?) {
        llSearchTag.fitStatusBar()
        ivBack.onClick {
            finish()
        }
        mRecyclerView.layoutManager= LinearLayoutManager(this)
        mRecyclerView.adapter=mSearchShopAdapter
        mSearchShopAdapter.setEmptyView(AdapterEmptyView(this))
        // A shop whose id is null is ignored. Otherwise the id is sent as a Long under "shopId",
        // the key ShopActivity reads with getLongExtra.
        mSearchShopAdapter.setOnItemClickListener { adapter, view, position ->
            var shopInfoBean=mSearchShopAdapter.data[position]
            shopInfoBean.id?.let{
                ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId",it.toLong()).navigation()
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setEnableLoadMore(true)
        // Both listeners are handed this activity, so they can reach its public currentPage, total
        // and requestSearch members.
        refreshLayout.setOnRefreshListener(SearchShopRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(SearchShopLoadMoreListener(this))
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // The extra only pre-fills the box. Requests always read the box's current text through
        // getSearchText, not this field.
        searchContent=intent?.getStringExtra("searchContent")
        editSearch.setText(searchContent)
        // Search and Done are always consumed by returning true, even when nothing is sent. Other
        // actions return false and keep their default handling. Text of only spaces, such as "  ",
        // sends no request, and a new query restarts at page 1.
        editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if(getSearchText().trim()!=""){
                    currentPage=1
                    requestSearch()
                }
                true
            } else {
                false
            }
        }
        viewModel?.searchShopLiveData?.observe(this,object : Observer<Any?>{
            override fun onChanged(t: Any?) {
                // Whatever is posted to searchShopLiveData must be a SearchShopBean, because this
                // cast is unchecked.
                val searchShopList= (t as SearchShopBean).records
                searchShopList?.let {
                    // currentPage holds the page that was just requested, so page 1 replaces the
                    // rows and any later page appends them. When records is null the list is left
                    // unchanged.
                    if(currentPage==1){
                        mSearchShopAdapter.setList(it)
                    }else{
                       mSearchShopAdapter.addData(it)
                    }
                }
                // The server's page number then overwrites currentPage. For example, a response
                // with current = 3 leaves currentPage at 3; when current is null it falls back to
                // 1, and a null total falls back to 0.
                currentPage=t.current?:1
                total=t.total?:0
            }
        })
        // The first load uses currentPage 1 and whatever text the box now holds.
        requestSearch()
    }

    var searchContent: String? = null
    var total: Int = 0


    val mSearchShopAdapter: SearchShopAdapter by lazy {
        SearchShopAdapter()
    }
    var currentPage=1
    var pageSize=10
    // Builds fresh parameters on every call, so each request reflects the current page and text.
    fun requestSearch(){
        var searchParams= SearchShopParams()
        searchParams.page= SearchShopParams.Page(
            current = currentPage,
            size = pageSize
        )
        searchParams.search=getSearchText()
        // The only filter sent is status 1.
        searchParams.condition= SearchShopParams.Condition(
            status = 1
        )
        viewModel?.searchShop(searchParams)
    }

    // Returns the raw text without trimming, so surrounding spaces are sent to the server.
    fun getSearchText():String{
        return editSearch.text.toString()
    }
}
