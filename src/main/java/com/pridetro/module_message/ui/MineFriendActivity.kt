/*
 * Hosts three tabs (groups, friends and blacklist) as a row of tab cells above a ViewPager2 whose
 * page count follows the tab list size. Every tab change goes through selectTab, which moves the
 * adapter's highlight, redraws the old and new cells and switches the pager page. Swiping is
 * turned off, so the tab row is the only way to change pages. currentTab is shared by the click
 * listener and selectTab so that taps on the tab already shown are ignored, and initData opens the
 * screen on index 1.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.FriendTabBean
import kotlinx.android.synthetic.main.message_activity_mine_friend.*
import shared.app.message.adapter.TabAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

/**
 * Registered with ARouter under this path so other code can open the screen by its route string.
 */
@Route(path = "/message/MineFriendActivity")
class MineFriendActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**
     * Index of the tab now shown; it starts at 0, and the first selectTab call moves it to 1.
     */
    private var currentTab = 0

    private val tabAdapter by lazy { TabAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        selectTab(1)
    }

    override fun getLayoutId() =
        R.layout.message_activity_mine_friend

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        // Three columns, one per tab cell, so all the tabs fit in a single row.
        mRecyclerViewTab.layoutManager = GridLayoutManager(this, 3)
        mRecyclerViewTab.adapter = tabAdapter
        tabAdapter.setList(
            listOf(
                FriendTabBean(
                    "群聊",
                    R.mipmap.message_ic_tab_group_true,
                    R.mipmap.message_ic_tab_group_false
                ),
                FriendTabBean(
                    "好友",
                    R.mipmap.message_ic_tab_friend_true,
                    R.mipmap.message_ic_tab_friend_false
                ),
                FriendTabBean(
                    "黑名单",
                    R.mipmap.message_ic_tab_blacklist_true,
                    R.mipmap.message_ic_tab_blacklist_false
                )
            )
        )
        // Taps on the active tab return early, avoiding a redundant redraw and page switch.
        tabAdapter.setOnItemClickListener { helper, _, index ->
            if (currentTab == index) {
                return@setOnItemClickListener
            }
            selectTab(index)
        }
        val pagerAdapter = object : FragmentStateAdapter(this) {
            // Position 0 yields groups, 1 yields friends, and any other position yields the
            // blacklist; each fragment gets an empty arguments Bundle.
            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    val groupFragment = MineGroupFragment()
                    groupFragment.arguments = Bundle()
                    return groupFragment
                }
                if (position == 1) {
                    val friendFragment = MineFriendFragment()
                    friendFragment.arguments = Bundle()
                    return friendFragment
                }
                val blacklistFragment = MineBlacklistFragment()
                blacklistFragment.arguments = Bundle()
                return blacklistFragment
            }

            // Because the page count follows the tab list, adding a tab cell also needs its own
            // branch in createFragment, or the extra position falls through to a blacklist page.
            override fun getItemCount() = tabAdapter.data.size

        }
        // With swiping disabled, the page can only change through selectTab, which keeps
        // currentTab and the highlight in step with the pager.
        mViewPager2.isUserInputEnabled = false
        mViewPager2.adapter = pagerAdapter
    }

    fun selectTab(index: Int) {
        tabAdapter.selectedPosition = index
        // Both the new and the previous cell are redrawn before currentTab is overwritten; for
        // example, going from 1 to 2 refreshes cells 2 and 1.
        tabAdapter.notifyItemChanged(index)
        tabAdapter.notifyItemChanged(currentTab)
        currentTab = index
        // The single-argument setCurrentItem scrolls smoothly to the page.
        mViewPager2.setCurrentItem(index)
    }
}
