/*
 * Shows a three-column grid of color-card results for the text in the search box, and opens a
 * goods list for a tapped card by its skuName. A query starts at page 1 in three cases: when the
 * screen is set up, when the search icon is tapped, or when the keyboard action fires.
 * fetchColorCards sends the current page, pageSize and the raw box text to GoodsViewModel. The
 * colorCardTemplate observer then replaces the list on page 1 or appends on any other page. It
 * also copies the page and total from the response into currentPage and totalCount, and the
 * refresh and load-more listeners are handed this activity.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import goods.adapter.ColorCardAdapter
import search.refresh.listeners.ColorCardLoadMoreListener
import search.refresh.listeners.ColorCardRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.ColorCardTemplateParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_activity_colorcard.*

/**
 * 色卡搜索结果
 */
@Route(path = "/goods/ColorCardActivity")
class ColorCardActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {

    val adapter by lazy { ColorCardAdapter() }
    var totalCount = 0
    // currentPage is both the page to request next and the page last received, since the observer
    // overwrites it from each response; a new search resets it to 1 so the result replaces the
    // list.
    var currentPage = 1
    var pageSize = 12

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_colorcard
    }

    override fun initData(savedInstanceState: Bundle?) {
        llSearchTag.fitStatusBar()
        ivBack.onClick {
            finish()
        }

        mRecyclerViewColorCard.layoutManager = GridLayoutManager(this, 3)
        mRecyclerViewColorCard.adapter = adapter
        adapter.setEmptyView(AdapterEmptyView(this))
        //事件跟具skuName跳转商品页面
        adapter.setOnItemClickListener { _, _, position ->
                this@ColorCardActivity.adapter.data[position].skuName?.let {
                    // Cards whose skuName is null do nothing when tapped.
                    ARouter.getInstance().build("/goods/ColorCardGoodsActivity").withString("skuName", it).navigation()
                }
        }

        //查询
        ivSearch.onClick {
            // Blank or whitespace-only text sends no request, though the text actually sent is the
            // untrimmed box content.
            if (hasSearchText) {
                currentPage = 1
                fetchColorCards()
            }
        }
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // For the two accepted action ids the event is consumed even when no search runs;
                // any other id returns false so the default handling still applies.
                if (actionId == 3 || actionId == 6) {
                    if (hasSearchText) {
                        currentPage = 1
                        fetchColorCards()
                    }

                    return true
                }
                return false
            }
        })

        //上拉加载,下拉刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(ColorCardRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ColorCardLoadMoreListener(this))

    }

    override fun afterInit(savedInstanceState: Bundle?) {
        val searchContent = intent.getStringExtra("searchContent")
        editSearch.setText(searchContent)

        //请求后数据处理
        viewModel?.colorCardTemplate?.observe(this, Observer { data ->
            data.records?.let {
                // With pageSize 12, a response for page 2 appends its records after the first 12,
                // while a page-1 response replaces every item and clears older results.
                if (currentPage == 1) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
            }
            // A null current falls back to 1, so the next response would replace the list rather
            // than append to it.
            currentPage = data.current ?: 1
            totalCount = data.total ?: 0
        })

        //请求色卡集合
        fetchColorCards()
    }

    /**
     * 请求色卡集合
     * */
    fun fetchColorCards() {
        val params = ColorCardTemplateParams()
        params.page = ColorCardTemplateParams.Page(current = currentPage, size = pageSize)
        params.search = getSearchText()
        viewModel?.getColorCardTemplate(params)
    }

    //获取搜索框的内容
    fun getSearchText(): String {
        return editSearch.text.toString()
    }

    private val hasSearchText: Boolean
        get() {
            return getSearchText().trim() != ""
        }


}
