/*
 * Lists goods matching a color-card skuName passed in through the intent, in a three-column grid
 * under a title bar showing that name. afterInit reads skuName, registers the searchColorCode
 * observer and then asks GoodsViewModel for the current page. The observer replaces the list on
 * page 1, appends otherwise, and stores the response's page and total back into currentPage and
 * totalCount. Tapping an item opens goods detail with its id and the same skuName.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import goods.adapter.ColorCardGoodsAdapter
import search.refresh.listeners.ColorCardGoodsLoadMoreListener
import search.refresh.listeners.ColorCardGoodsRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.ColorCodeParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_activity_colorcard_goods.*

/**
 * 点击色卡点开搜索结果列表
 */
@Route(path = "/goods/ColorCardGoodsActivity")
class ColorCardGoodsActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {
    val adapter by lazy { ColorCardGoodsAdapter() }
    var totalCount = 0
    // Set in afterInit from the intent and reused as the search term and as the detail screen's
    // searchContent; stays null if the extra is missing.
    var skuName: String? = null
    var currentPage = 1
    var pageSize = 12


    override fun getLayoutId(): Int {
        return R.layout.goods_activity_colorcard_goods
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        mRecyclerViewGoods.layoutManager = GridLayoutManager(this, 3)
        mRecyclerViewGoods.adapter = adapter
        adapter.setEmptyView(AdapterEmptyView(this))
        adapter.setOnItemClickListener { _, _, position ->
                this@ColorCardGoodsActivity.adapter.data[position].id?.let {
                    // Items whose id is null ignore the tap; the id is converted with toLong
                    // before being passed as goodsId.
                    ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it.toLong())
                        .withString("searchContent", skuName)
                        .navigation()
                }
        }

        //上拉加载,下拉刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(ColorCardGoodsRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ColorCardGoodsLoadMoreListener(this))
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        skuName = intent.getStringExtra("skuName")
        skuName?.let { mTitleBar.setTitle(it) }

        //请求后数据处理
        viewModel?.searchColorCode?.observe(this, Observer { data ->
            data.records?.let {
                if (currentPage == 1) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
            }
            // A null current resets to 1, so the next response replaces the list instead of
            // appending to it.
            currentPage = data.current ?: 1
            totalCount = data.total ?: 0
        })

        fetchColorCodes()
    }

    /**
     * 搜索颜色
     */
    fun fetchColorCodes() {
        val params = ColorCodeParams()
        params.page = ColorCodeParams.Page(current = currentPage, size = pageSize)
        // A null skuName is sent as a null search rather than being blocked here.
        params.search = skuName
        params.condition = ColorCodeParams.Condition(status = 1)
        viewModel?.getColorCardGoods(params)
    }

}
