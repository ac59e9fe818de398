/*
 * Shows the user's coupons in two swipeable tabs. A ViewPager2 creates one MineCouponItemFragment
 * per entry in tabTitles and passes the page index as its "position" argument. A TabLayoutMediator
 * labels each tab from the same list. All setup happens in initData, and afterInit does nothing.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.user_activity_coupon_list_mine.*

@Route(path = "/user/minecouponlistactivity")
class MineCouponListActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    // Its size is the page count and its order maps titles to positions: index 0 is the "all" tab
    // and index 1 reaches the fragment's non-zero branch.
    val tabTitles = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.user_activity_coupon_list_mine
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }

        // Titles must be added before the adapter is attached, because getItemCount reads this
        // list's size.
        tabTitles.run {
            add("全部")
            add("快过期")
        }

        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            // Each page gets a new fragment whose index travels in an arguments bundle, which the
            // framework keeps when it recreates the fragment.
            override fun createFragment(position: Int): Fragment {
                val fragment = MineCouponItemFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                return fragment
            }
        }

        mViewPager2.run {
            adapter = pagerAdapter
        }

        // Attached after the ViewPager2 has its adapter, because the mediator needs an adapter at
        // attach time to build the tabs.
        TabLayoutMediator(mTabLayout, mViewPager2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = tabTitles[position]
            }
        }).attach()

    }

    override fun afterInit(savedInstanceState: Bundle?) {
    }
}
