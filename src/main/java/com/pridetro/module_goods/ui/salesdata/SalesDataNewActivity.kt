/*
 * Shows a store's statistics. initData subscribes to the view model's panel LiveData and then asks
 * for the panel of the logged-in user's shop. Each emission rebuilds ten labelled tiles for a
 * two-column grid and replaces the product sales list. initView sets up the title bar and both
 * RecyclerViews. When there is no user, shop or id, no request is sent and both lists stay empty.
 */
package com.pridetro.module_goods.ui.salesdata

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.StoreStatisticsPanelCombinationBean
import com.pridetro.module_goods.viewmodel.ShopViewModel
import com.hjq.bar.TitleBar
import app.goods.UserSession
import goods.adapter.SalesDataAdapter
import goods.adapter.SalesDataCombinationAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

/**
 * ARouter opens this screen by this path string; callers must use it unchanged.
 */
@Route(path = "/goods/SalesDataNewActivity")
class SalesDataNewActivity : BaseActivity<ShopViewModel, ViewDataBinding>() {
    /**
     * The adapter for the grid of name/value statistic tiles.
     */
    private val mSalesDataNewAdapter by lazy {
        SalesDataCombinationAdapter()
    }
    /**
     * The adapter for the per-product sales rows from the panel's productSells.
     */
    private val mSalesDataAdapter by lazy {
        SalesDataAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is bound to this activity's lifecycle. If viewModel is null, there is
        // neither an observer nor a request.
        viewModel?.storeStatisticsPanelLiveData?.observe(this, {
            // A fresh list per emission, so setList replaces the tiles instead of adding more. It
            // is created at the first add.
            val list by lazy {
                mutableListOf<StoreStatisticsPanelCombinationBean>()
            }

            // Tiles come in yesterday/today pairs, so with two columns each pair shares a row. A
            // null count shows as "0".
            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "昨日买家数",
                    content = (it.buyerYesterday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "今日买家数",
                    content = (it.buyerToday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "昨日计单数",
                    content = (it.orderYesterday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "今日计单数",
                    content = (it.orderToday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "昨日访客数",
                    content = (it.visitorYesterday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "今日访客数",
                    content = (it.visitorToday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "昨日关注数",
                    content = (it.fansYesterday ?: 0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "今日关注数",
                    content = (it.fansToday ?: 0).toString()
                )
            )

            // Amounts fall back to 0.0 and are shown with Double's toString, for example "0.0".
            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "上月销售额（元）",
                    content = (it.sumLastMonth ?: 0.0).toString()
                )
            )

            list.add(
                StoreStatisticsPanelCombinationBean(
                    name = "本月销售额（元）",
                    content = (it.sumMonth ?: 0.0).toString()
                )
            )

            // 统计数据.
            mSalesDataNewAdapter.setList(
                list
            )

            // 列表数据.
            mSalesDataAdapter.setList(it.productSells)
        })

        // The session user is read once here; a later login change does not trigger a new request.
        val userInfo: UserInfoBean? = UserSession.userInfo

        // A null anywhere along user, shop or id makes mid null, and the request is skipped.
        val mid: Long? = userInfo?.shop?.id?.toLong()
        if(mid != null) {
            viewModel?.getStoreStatisticsPanel(mid)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fitting the status bar pads the title bar clear of the system bar.
        val mTitleBar: TitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.fitStatusBar()
        // The left title bar button just closes the activity.
        mTitleBar.leftView.onClick {
            finish()
        }

        findViewById<RecyclerView>(R.id.mRecyclerViewSalesData).run {
            // Two columns lay the ten tiles out as five rows.
            layoutManager = GridLayoutManager(this@SalesDataNewActivity, 2)
            adapter = mSalesDataNewAdapter
        }

        findViewById<RecyclerView>(R.id.mRecyclerViewGoods).run {
            layoutManager = LinearLayoutManager(this@SalesDataNewActivity)
            adapter = mSalesDataAdapter
        }
    }

    /**
     * The layout must hold mTitleBar, mRecyclerViewSalesData and mRecyclerViewGoods.
     */
    override fun getLayoutId(): Int = R.layout.goods_activity_salesdata_new
}
