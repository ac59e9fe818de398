/*
 * Shows a three-tab wallet screen, where each tab is a WalletFragment given its index under
 * "position". Unlike the sell wallet screen, it sets no tab mode and reads no start page, so it
 * always opens on the first tab.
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
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.user_activity_wallet.*

@Route(path = "/user/walletactivity")
class WalletActivity  : BaseActivity<NoViewModel, ViewDataBinding>() {

    // The three titles are added before setup, so getItemCount returns 3.
    private var tabTitles: MutableList<String> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        tabTitles.add("店铺收益")
        tabTitles.add("推广收益")
        tabTitles.add("分销收益")

        // WalletFragment receives 0, 1 or 2 as its "position" argument, following the order of the
        // titles.
        mTablayoutViewPagerWidgetsWallet.setup(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val fragment = WalletFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                return fragment
            }
            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }, tabTitles)
    }

    // This is left empty, so any "position" extra on the intent is ignored.
    override fun afterInit(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_wallet
    }

}
