/*
 * Hosts four sales-data tabs in a ViewPager2 through a TabLayoutViewPagerWidgets. The titles list
 * is filled in initData and drives both the adapter's page count and the tab labels passed to
 * setup. The adapter builds each SalesDataFragment with its page index and title as arguments.
 */
package com.pridetro.module_goods.ui.salesdata

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.TabLayoutViewPagerWidgets
import com.pridetro.module_goods.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.goods_activity_salesdata.*

/**
 * 商品销售数据页面
 */
@Deprecated("弃用")
@Route(path = "/goods/SalesDataActivity")
class SalesDataActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    // Filled only in initData, before the adapter is set up; its order gives the page index.
    private val titles: MutableList<String> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.run {
            fitStatusBar()
            leftView.onClick {
                finish()
            }
        }

        titles.add("销售额")
        titles.add("销量")
        titles.add("买家数")
        titles.add("访客数")

        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this@SalesDataActivity) {
            // Each page gets its index as "position" and its label as "title".
            override fun createFragment(position: Int): Fragment {
                val title: String = titles.get(position)
                return SalesDataFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", position)
                        putString("title", title)
                    }
                }
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        mTablayoutViewPagerWidgets.setup(adapter, titles)
        // Fixed mode with fill gravity splits the width evenly among the four tabs.
        mTablayoutViewPagerWidgets.tabLayout?.tabMode = TabLayout.MODE_FIXED
        mTablayoutViewPagerWidgets.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_salesdata
    }

    // Nothing happens here; all setup is done in initData.
    override fun afterInit(savedInstanceState: Bundle?) {

    }
}
