/*
 * Shows one shop's recommended goods as a paged list and opens a goods detail screen when an item
 * is tapped. afterInit reads the shop id, subscribes to the view model's search result and then
 * calls loadGoods, which sends a query built from currentPage and pageSize. Each result either
 * replaces the list (page 1) or is appended to it, and also updates currentPage and totalCount.
 * The refresh and load-more listeners are constructed with this activity, whose paging fields are
 * public.
 */
package com.pridetro.module_goods.ui.shop

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchGoodsBean
import com.pridetro.module_goods.http.params.GoodsListParams
import com.pridetro.module_goods.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import goods.adapter.ShopRecommendAdapter
import app.goods.listener.home.ShopRmGoodsLoadMoreListener
import app.goods.listener.home.ShopRmGoodsRefreshListener
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.goods_activity_shop_rmgoods.*

@Route(path = "/goods/ShopRmGoodsActivity")
class ShopRmGoodsActivity : BaseActivity<SearchViewModel, ViewDataBinding>() {

    // Stays null until afterInit runs; from then on it holds the intent extra, or -1 when that
    // extra is absent.
    private var shopId: Long? = null

    private val goodsAdapter: ShopRecommendAdapter by lazy { ShopRecommendAdapter() }
    // Page number sent by loadGoods; after each response it is overwritten with the page number
    // the server reports, falling back to 1.
    @JvmField
    var currentPage = 1

    @JvmField
    var pageSize = 10

    // Total count of matching goods as reported by the server, or 0 when the response carries
    // none.
    @JvmField
    var totalCount = 0

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_shop_rmgoods
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        mRecyclerViewGoods.layoutManager = LinearLayoutManager(this)
        mRecyclerViewGoods.adapter = goodsAdapter
        // 点击商品进入商品详情
        goodsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the tapped item from the adapter's current data; a null id means no
                // navigation happens.
                val goodsId = goodsAdapter.data[position].id
                goodsId?.let {
                    ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it).navigation()
                }
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener(ShopRmGoodsRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ShopRmGoodsLoadMoreListener(this))
    }


    override fun afterInit(bundle: Bundle?) {
        //店铺id
        shopId = intent.getLongExtra("shopId", -1)
        // Registered before loadGoods runs, so the first response is delivered here. Example: with
        // currentPage 2 and 10 records returned, the records are appended and currentPage then
        // takes the response's current value.
        viewModel?.searchGoodsResult?.observe(this, Observer<SearchGoodsBean> { searchGoodsBean ->
            if (searchGoodsBean.records != null) {
                // A page-1 response discards the rows already shown; any other page is added after
                // them.
                if (currentPage == 1) {
                    goodsAdapter.setList(searchGoodsBean.records)
                } else {
                    goodsAdapter.addData(searchGoodsBean.records!!)
                }
            }

            // Updated even when records is null, so the paging state follows the server's page
            // number rather than a local count.
            currentPage = searchGoodsBean.current ?: 1

            totalCount = searchGoodsBean.total ?: 0
        })
        loadGoods()
    }

    /**
     * 加载商品
     */
    fun loadGoods() {
        val goodsListParams = GoodsListParams()
        goodsListParams.page = GoodsListParams.Page(current = currentPage, size = pageSize)
        // The fixed filter values status = 1 and recommond = 1 go out with the shop id on every
        // request.
        goodsListParams.condition = GoodsListParams.Condition(status = 1, recommond = 1, shopId = shopId)
        viewModel?.searchGoods(goodsListParams)
    }

}
