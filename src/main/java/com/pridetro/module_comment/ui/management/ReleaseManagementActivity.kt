/*
 * Shows six tabs of release management lists in a ViewPager2, one ReleaseManagementFragment per
 * tab, linked to a TabLayout. initData fills the titles, reads the starting tab from the intent
 * and installs the adapter. afterInit then jumps to that tab, so it needs initData to have run
 * first.
 */
package com.pridetro.module_comment.ui.management

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import comment.ui.management.ReleaseManagementFragment
import kotlinx.android.synthetic.main.comment_activity_release_management.*

/**
 * 描述：发布管理
 */
@Route(path = "/comment/ReleaseManagementActivity")
class ReleaseManagementActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    // Tab labels in page order; the adapter's item count and the mediator's tab text both read
    // this list.
    private val tabTitles = mutableListOf<String>()
    // Starting tab index from the intent; 0 means the first tab, which needs no jump.
    private var currentPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.comment_activity_release_management
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        // Skipped for 0, since ViewPager2 already opens on page 0.
        if (currentPosition != 0){
            mViewPager2.setCurrentItem(currentPosition)
        }
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        tabTitles.add("全部")
        tabTitles.add("大纺织圈")
        tabTitles.add("商户专区")
        tabTitles.add("找布找样")
        tabTitles.add("加工整理")
        tabTitles.add("坯布专区")
        // A missing extra gives 0. A value of 3 opens the "找布找样" tab.
        currentPosition = intent?.getIntExtra("commentTypeEnum", 0) ?: 0
        val mViewPager2Adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
               return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                val newInstance = ReleaseManagementFragment()
                val bundle = Bundle()
                // The fragment gets its own tab index, so the "商户专区" page receives 2.
                bundle.putInt("positionCommentTypeEnum", position)
                newInstance.arguments = bundle
                return newInstance
            }
        }
        mViewPager2.adapter = mViewPager2Adapter
        // Tab text is looked up by position, so titles and pages stay in the same order.
        TabLayoutMediator(mTabLayout, mViewPager2, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = tabTitles[position]
            }
        }).attach()
        mTabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        mTabLayout?.tabGravity = TabLayout.GRAVITY_FILL

        // Swiping is disabled, so only tapping a tab changes the page.
        mViewPager2.isUserInputEnabled = false
    }
}
