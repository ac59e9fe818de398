/*
 * Shows a user's following and follower lists as two tabs over a ViewPager2. Both tabs are
 * FollowFragment instances that differ only in their page position. The user id and the starting
 * tab arrive as intent extras, and without a user id no tabs are built.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.TabLayoutViewPagerWidgets
import com.pridetro.module_user.R
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

@Route(path = "/user/FollowActivity")
class FollowActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**
     * -1 marks an absent extra. afterInit stops early on it, which leaves the pager empty.
     */
    private var userId = -1L
    override fun getLayoutId(): Int = R.layout.user_activity_follow

    /**
     * Holds the tab titles. Their count also sets the adapter's page count, so two titles give two
     * pages.
     */
    private val mTitle by lazy { arrayListOf<String>() }

    override fun afterInit(savedInstanceState: Bundle?) {
        userId = intent.getLongExtra("userId", -1L)
        val position = intent.getIntExtra("position", 0)
        if (userId == -1L) return
        mTitle.add(
            "关注"
        )
        mTitle.add(
            "粉丝"
        )
        val adapter = object : FragmentStateAdapter(this) {
            // Each page gets its index as "position" plus the captured userId. For example, page 1
            // receives position 1, which matches the second title.
            override fun createFragment(position: Int): Fragment {
                return FollowFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", position)
                        putLong("userId", this@FollowActivity.userId)
                    }
                }
            }

            override fun getItemCount(): Int = mTitle.size
        }
        findViewById<TabLayoutViewPagerWidgets>(R.id.mTablayoutViewPagerWidgetsFollow).setup(
            adapter,
            mTitle
        )
        // Selects the tab from the "position" extra after setup, or tab 0 when the extra is
        // absent.
        findViewById<TabLayoutViewPagerWidgets>(R.id.mTablayoutViewPagerWidgetsFollow).viewPager2?.currentItem =
            position
        // Fixed mode with fill gravity spreads the two tabs evenly across the width.
        findViewById<TabLayoutViewPagerWidgets>(R.id.mTablayoutViewPagerWidgetsFollow)?.tabLayout?.tabGravity =
            TabLayout.GRAVITY_FILL
        findViewById<TabLayoutViewPagerWidgets>(R.id.mTablayoutViewPagerWidgetsFollow)?.tabLayout?.tabMode =
            TabLayout.MODE_FIXED
    }

    /**
     * Only wires the title bar, whose back button closes the activity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            finish()
        }

    }
}
