/*
 * Lists the current user's viewed goods in a three-column grid with pull-to-refresh and load-more,
 * and opens a goods detail screen when an item is tapped. afterInit observes the view model's
 * footprint results before calling loadFootprintList. That method builds a paged request from
 * currentPage and pageSize and hands it to the view model. The observer replaces the adapter data
 * when currentPage is 1 and appends otherwise, then copies the response's page number and total
 * into currentPage and totalCount. The refresh and load-more listeners are given this activity,
 * and these fields and loadFootprintList are public.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.listeners.page.FootprintLoadMoreListener
import app.goods.listeners.page.FootprintRefreshListener
import com.pridetro.common_library.ui.base.BaseActivity
import app.goods.UserSession
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import goods.adapter.FootprintAdapter
import com.pridetro.module_goods.http.params.UserFootprintParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@Route(path = "/goods/footprintlistactivity")
class FootprintListActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {
    /**
     * Total record count from the latest response, or 0 when the response has no total.
     */
    var totalCount = 0
    var currentPage: Int = 1
    /**
     * With three columns, a full page of 12 fills four rows.
     */
    var pageSize: Int = 12
    private val mFootprintListAdapter by lazy { FootprintAdapter() }
    /**
     * The observer is registered before the first load so that the first response goes through the
     * same replace-or-append handling.
     */
    override fun afterInit(savedInstanceState: Bundle?) {

        // 监听足迹列表加载
        viewModel?.userFootprint?.observe(
            this
        ) { footprintBean ->
            // 处理列表数据
            footprintBean.records?.let { records ->
                if (currentPage == 1) {
                    // Page 1 replaces the whole list, so a refresh drops earlier pages. A null
                    // records list leaves the adapter untouched.
                    mFootprintListAdapter.setList(records)
                } else {
                    mFootprintListAdapter.addData(records)
                }
            }

            // 更新分页信息
            currentPage = footprintBean.current ?: 1
            // Example: a response with current 2 and total 30 leaves currentPage at 2 and
            // totalCount at 30. A null current falls back to 1.
            totalCount = footprintBean.total ?: 0
        }

        //加载足迹列表
        loadFootprintList()


    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_footprint
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.mTitleBar).apply {
            fitStatusBar()
            leftView.onClick {
                finish()
            }
        }

        // 设置栅格布局
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(this, 3)
        // 设置适配器
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mFootprintListAdapter


        // Shown in place of the grid while the adapter holds no items.
        mFootprintListAdapter.setEmptyView(AdapterEmptyView(this))

        mFootprintListAdapter.setOnItemClickListener { adapter, view, position ->
            // 跳转商品详情
            mFootprintListAdapter.data[position].id?.let {
                // Nothing happens when the tapped item's id is null. Otherwise the id is converted
                // with toLong and sent as the goodsId extra.
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId", it.toLong())
                    .navigation()
            }
        }


        // 设置刷新组件
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this@FootprintListActivity))
            setRefreshFooter(ClassicsFooter(this@FootprintListActivity))
            // 刷新和加载的业务逻辑处理
            setOnRefreshListener(FootprintRefreshListener(this@FootprintListActivity))
            setOnLoadMoreListener(FootprintLoadMoreListener(this@FootprintListActivity))
        }



    }

    /**
     * 加载列表
     */
    fun loadFootprintList() {

        // The token's user_id is read twice, once for the top-level userId and once for the
        // condition. Without a token both are null. The condition also fixes status at 1.
        val params = UserFootprintParams()
        // 设置用户ID，可以从用户会话中获取
        params.userId = UserSession.TokenManager.getToken()?.user_id
        // 设置分页参数
        params.page = UserFootprintParams.Page(current = currentPage, size = pageSize)
        // 设置条件
        params.condition = UserFootprintParams.Condition(
            status = 1,
            userId = UserSession.TokenManager.getToken()?.user_id
        )
        // 设置排序
        params.orderBys = listOf(UserFootprintParams.OrderBy(asc = 0, orderBy = "createTime"))
        // 调用接口
        viewModel?.userFootprintList(params)

    }


}
