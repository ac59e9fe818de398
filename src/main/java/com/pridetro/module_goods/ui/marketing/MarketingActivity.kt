/*
 * Builds a four-tab screen: a ViewPager2 whose pages are MarketingFragment instances and a
 * TabLayout whose labels come from the same title list. initData fills the list first, then
 * creates the adapter, then attaches the mediator. The fragment adapter and the tab labels both
 * read that list, so each page's index, title and tab label line up.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.goods_activity_marketing.*

//活动招商
class MarketingActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.goods_activity_marketing

    override fun afterInit(savedInstanceState: Bundle?) {
    }

    // Shared by the page adapter and the tab mediator. The order matters because each fragment
    // uses its index to pick what its row buttons do.
    private val tabTitles= mutableListOf<String>()
    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        //返回
        mTitleBar.leftView.onClick {
            finish()
        }

        tabTitles.add("活动报名")
        tabTitles.add("活动中")
        tabTitles.add("活动进度")
        tabTitles.add("已结束")

        // A local class, so it reads tabTitles directly. Each page gets a new MarketingFragment
        // with its tab index under "position" and its title under "title".
        class MyAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
            override fun createFragment(position: Int): Fragment {
                val title = tabTitles[position]
                val fragment: Fragment = MarketingFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putString("title", title)
                fragment.arguments = bundle
                return fragment
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }

        }

        // The adapter must be set on the pager before the mediator is attached, because
        // TabLayoutMediator needs an adapter when attach runs.
        val adapter = MyAdapter(this)
        mViewPager2.adapter = adapter

        TabLayoutMediator(mTabLayout, mViewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

    }
}
