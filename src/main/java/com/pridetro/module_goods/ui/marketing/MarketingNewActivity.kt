/*
 * Shows a paged list of activity records from GoodsViewModel, with pull-to-refresh and load-more
 * handled by listener objects that receive this activity. requestActivityList sends pageNum and
 * pageSize. The activityList observer replaces the list for page 1 and appends for any other page,
 * then copies the returned page number and total back into the fields. The observer is registered
 * in afterInit before the first request goes out. Both row buttons read the tapped record from the
 * shared lazy adapter: one opens the rules screen with the record as JSON, the other opens the
 * state screen with its id.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import goods.adapter.MarketingAdapter
import marketing.refresh.listeners.MarketingLoadMoreListener
import marketing.refresh.listeners.MarketingRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ActivityListBean
import com.pridetro.module_goods.http.params.HomeSeasonsActivityParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.goods_activity_marketing_new.*

@Route(path = "/goods/marketingactivity")
class MarketingNewActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.goods_activity_marketing_new

    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.apply {
            activityList?.observe(this@MarketingNewActivity) {
                it.records?.run {

                    // pageNum is checked here, before it is overwritten from the response below.
                    // For example, a request for page 2 appends its records, and then pageNum
                    // becomes 2.
                    if (pageNum == 1) {
                        adapter.setList(this)
                    } else {
                        adapter.addData(this)
                    }
                }
                // A missing current falls back to 1, so the next page-1 result replaces the list.
                // A missing total becomes 0.
                pageNum = it.current ?: 1
                totalCount = it.total ?: 0

            }
        }

        requestActivityList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        //标题
        mTitleBar.leftView.onClick {
            finish()
        }
        //适配器
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The same lazy instance is also filled by the observer and read by ButtonClickListener.
        mRecyclerView.adapter = adapter
        //设置没有数据的时候占位图
        adapter.setEmptyView(AdapterEmptyView(this))
        //按钮添加
        adapter.addChildClickViewIds(R.id.tvBtn1, R.id.tvBtn2)
        //条目中按钮点击事件
        adapter.setOnItemChildClickListener(ButtonClickListener())

        //设置下拉刷新样式
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // The footer shows the load-more state driven by MarketingLoadMoreListener.
        refreshLayout.setRefreshFooter(ClassicsFooter(this))

        //刷新回调
        refreshLayout.setOnRefreshListener(MarketingRefreshListener(this))

        //加载更多
        refreshLayout.setOnLoadMoreListener(MarketingLoadMoreListener(this))
    }


    inner class ButtonClickListener : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            when (view.id) {
                // 处理tvBtn1点击事件逻辑
                R.id.tvBtn1 -> {
                    // position is the row index into adapter.data, the list the observer fills.
                    val activityList: ActivityListBean.Record =
                        this@MarketingNewActivity.adapter.data[position]

                    // Only records with rules content open the rules screen. The whole record goes
                    // as JSON under "mActivityListBean", which MarketingRulesActivity parses back
                    // into ActivityListBean.Record.
                    if (activityList.content != null) {
                        ARouter.getInstance().build("/goods/MarketingRulesActivity").withString("mActivityListBean", GsonUtils.toJson(this@MarketingNewActivity.adapter.data[position])).navigation()
                    }
                }
                // 处理tvBtn2点击事件逻辑
                R.id.tvBtn2 -> {
                    // Navigation happens only when the record has an id, which is passed as "aId".
                    this@MarketingNewActivity.adapter.data[position].id?.let {
                        ARouter.getInstance().build("/goods/marketingstateactivity")
                            .withInt("aId", it.toInt())
                            .navigation()
                    }

                }
            }
        }
    }

    // @JvmField makes these plain public fields with no getter or setter. totalCount stores the
    // response's total and is not read in this file.
    @JvmField var totalCount = 0

    //页码 默认第一页
    @JvmField var pageNum = 1

    //每一页的数据量
    @JvmField var pageSize = 10

    //获取活动列表
    fun requestActivityList() {

        // Page parameters come from the current pageNum and pageSize. For example, the first load
        // asks for page 1 with size 10.
        val homeSeasonsActivityParams = HomeSeasonsActivityParams()
        val pageParams = HomeSeasonsActivityParams.Page(
            current = pageNum,
            size = pageSize
        )
        homeSeasonsActivityParams.page = pageParams
        // No result is returned here: the records arrive through the activityList observer
        // registered in afterInit.
        viewModel?.apply {
            getActivityList(homeSeasonsActivityParams)
        }
    }

    //适配器管理
    private val adapter: MarketingAdapter by lazy { MarketingAdapter() }
}
