/*
 * Builds a screen with a status-bar-fitted layout and a title bar whose left view finishes the
 * host activity. It also sets up a three-page ViewPager2 tied to a TabLayout. initView fills
 * tabTitles before creating the adapter and the mediator, and both read that one list, so the page
 * count and the tab labels stay the same length.
 */
package com.pridetro.module_goods.ui.activitys

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.view.utils.fitStatusBar
import app.ext.view.utils.onClick
import app.module.library.base.fragment.BaseFragment
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_goods.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.TitleBar

class Style1Fragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    private val tabTitles = mutableListOf<String>()
    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_style
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.mllStyle1Fragment).fitStatusBar()
        requireView().findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
            activity?.finish()
        }
        tabTitles.clear()
        tabTitles.add("布料1")
        tabTitles.add("布料2")
        tabTitles.add("布料3")
        requireView().findViewById<ViewPager2>(R.id.mViewPager2)
            .adapter = object : FragmentStateAdapter(this) {
            // Every page is a new Style1ItemFragment for activity id 1 with a null title; the
            // position does not change what gets built.
            override fun createFragment(position: Int) = Style1ItemFragment.newInstance(1, null)
            override fun getItemCount() = tabTitles.size
        }
        // attach() creates one tab per adapter item and labels tab i with tabTitles[i].
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.mTabLayout),
            requireView().findViewById<ViewPager2>(R.id.mViewPager2)
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()


    }


}
