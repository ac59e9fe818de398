/*
 * Hosts a tab strip and a ViewPager2 inflated from a library layout, and links them so each page
 * gets a tab titled from a list. setup inflates the layout into this view, gives the pager its
 * adapter, then attaches a mediator whose strategy labels tab i with title i. The tabLayout and
 * viewPager2 getters look the views up on every access, so they return null until setup has run.
 */
package com.pridetro.common_library.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pridetro.common_library.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabLayoutViewPagerWidgets : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call inflates the layout into this view again; titles needs an entry for every adapter
     * page, because tab i reads titles[i].
     */
    fun setup(mAdapter: FragmentStateAdapter, mTitle: List<String>){
        inflate(context, R.layout.library_widgets_tablayout_viewpager, this)
        findViewById<ViewPager2>(R.id.mViewPager2).adapter = mAdapter
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.mTabLayout),
            findViewById<ViewPager2>(R.id.mViewPager2),
            TabTitleBinder(mTitle)
        ).attach()
    }

    val tabLayout: TabLayout?
        get() = findViewById<TabLayout>(R.id.mTabLayout)
    val viewPager2: ViewPager2?
        get() = findViewById<ViewPager2>(R.id.mViewPager2)

    private class TabTitleBinder (private val titles: List<String>): TabLayoutMediator.TabConfigurationStrategy{
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position]
        }
    }
}
