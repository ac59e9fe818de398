/*
 * Shows a two-page swipeable screen in which each page is a SellMyWalletFragment, and the
 * fragment's "position" argument decides whether it lists outgoing or incoming records. initData
 * fills tabTitles and then calls setup, so the adapter's page count matches the titles. afterInit
 * can then jump to the page named in the launching intent.
 */
package com.pridetro.module_user.ui.wallet

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.google.android.material.tabs.TabLayout
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.user_activity_sell_mywallet.*

/**
 * Wallet records split into an outgoing and an incoming tab.
 */
@Route(path = "/user/SellMyWalletActivity")
class SellMyWalletActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    // The adapter's getItemCount returns this list's size, so the titles must be added before
    // setup is called.
    private var tabTitles: MutableList<String> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        tabTitles.add("出账")
        tabTitles.add("入账")
        // Each page gets a new fragment whose index is stored under "position".
        // SellMyWalletFragment reads that key and treats 0 as outgoing and any other value as
        // incoming.
        mTablayoutViewPagerWidgets.setup(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val fragment = SellMyWalletFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                return fragment
            }
            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }, tabTitles)
        // tabLayout is nullable, so these safe calls skip the mode and gravity settings when it is
        // absent.
        mTablayoutViewPagerWidgets.tabLayout?.tabMode = TabLayout.MODE_FIXED
        mTablayoutViewPagerWidgets.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
    }


    override fun afterInit(savedInstanceState: Bundle?) {
        // A missing extra reads as 0, which is the page already shown, so only a nonzero value
        // moves the pager. For example, position 1 opens the second (incoming) tab.
        intent.getIntExtra("position", 0).also { pos ->
            if(pos!=0) {
                mTablayoutViewPagerWidgets.viewPager2?.currentItem = pos
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_sell_mywallet
    }


}
