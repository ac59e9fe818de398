/*
 * Shows a goods list in three fixed tabs over a ViewPager2 that the user cannot swipe, with one
 * SortGoodsListItemFragment per tab. initView reads cid, title and shopId from the intent, builds
 * TabPagerAdapter and wires a tab listener. Selecting a tab only recolours the titles through
 * updateTabState. Reselecting the current tab also flips that tab's arrow icon and posts
 * CountFlagHolder(position, true) on the default EventBus, so the matching fragment reverses its
 * sort. updateTabState reads three parallel lists filled in afterInit, so they must be filled
 * before any tab callback fires.
 */
package com.pridetro.module_goods.ui.sort

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.model.dto.CountFlagHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.SearchResultTabBean
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.goods_activity_sort_goods_list.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/goods/sortgoodslistactivity")
class SortGoodsListActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**
     * Fills three parallel lists indexed by tab position 0–2: the per-tab state beans, the title
     * TextViews and the arrow ImageViews. Only the first bean starts selected. updateTabState
     * indexes all three lists with 0..2, so each must hold exactly three entries.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        mViewBeanList.add(SearchResultTabBean("全部", true, 0, R.mipmap.goods_ic_ascending, R.mipmap.goods_ic_descending))
        mViewBeanList.add(SearchResultTabBean("销量", false, 1, R.mipmap.goods_ic_ascending, R.mipmap.goods_ic_descending))
        mViewBeanList.add(SearchResultTabBean("价格", false, 2, R.mipmap.goods_ic_ascending, R.mipmap.goods_ic_descending))
        mTitleViewList.add(findViewById(R.id.tvTab1))
        mTitleViewList.add(findViewById(R.id.tvTab2))
        mTitleViewList.add(findViewById(R.id.tvTab3))
        mImageViewList.add(findViewById(R.id.ivTab1))
        mImageViewList.add(findViewById(R.id.ivTab2))
        mImageViewList.add(findViewById(R.id.ivTab3))
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_sort_goods_list
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        tabTitles.add("综合")
        tabTitles.add("成交额")
        tabTitles.add("价格")
        // Missing extras fall back to -1 for cid and shopId, and the fragment treats a shopId of
        // -1 as no shop filter.
        val cid: Long = intent.getLongExtra("cid", -1)
        val title: String? = intent.getStringExtra("title")
        val shopId: Long = intent.getLongExtra("shopId", -1)
        mTitleBar.titleView.text = title

        // The activity is passed both as the FragmentActivity that owns the pages and as host,
        // from which the adapter reads tabTitles for its page count.
        val mTabPagerAdapter = TabPagerAdapter(cid, this, this,shopId)
        mTablayoutViewPagerWidgets.setup(mTabPagerAdapter, tabTitles)
        //设置tabLayout布局方式（居中填充0）
        mTablayoutViewPagerWidgets?.run {
            tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        }
        //设置tabLayout的排列方式（滑动0，平分1）
        mTablayoutViewPagerWidgets?.run {
            tabLayout?.tabMode = TabLayout.MODE_FIXED
        }
        //禁止滑动
        mTablayoutViewPagerWidgets?.run {
            viewPager2?.isUserInputEnabled = false//false禁止左右滑动true-允许左右滑动
        }
        mTablayoutViewPagerWidgets?.run {
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                //选中
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //响应点击事件
                    LogUtils.a("onTabSelected")
                    // A null tab falls back to position 0. Plain selection posts no event, so the
                    // fragment keeps whatever sort it already has.
                    selectedTab = tab?.position ?: 0
                    updateTabState(selectedTab, false)

                }

                // 当Tab从被选中状态变为未选中状态时的回调
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    LogUtils.a("onTabUnselected")
                }

                //重选
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    LogUtils.a("onTabReselected")
                    // Example: on tab 2, whose bean starts unselected, the first reselect sets
                    // isSelected to true and shows icSelected, and the fragment moves sortOrder
                    // from 0 to 1. A second reselect reverts both.
                    updateTabState(selectedTab, true)
                    EventBus.getDefault().post(
                        CountFlagHolder(
                            selectedTab,
                            true
                        )
                    )
                }
            });
        }
        mTablayoutViewPagerWidgets?.run {
            // Custom views are set by index after setup, which relies on setup having already
            // created the three tabs from tabTitles.
            tabLayout?.getTabAt(0)?.setCustomView(R.layout.goods_tabitem_search_result_tab1)
        }
        mTablayoutViewPagerWidgets?.run {
            tabLayout?.getTabAt(1)?.setCustomView(R.layout.goods_tabitem_search_result_tab2)
        }
        mTablayoutViewPagerWidgets?.run {
            tabLayout?.getTabAt(2)?.setCustomView(R.layout.goods_tabitem_search_result_tab3)
        }
    }

    /**
     * Also supplies TabPagerAdapter's item count, so it must be filled before setup is called.
     */
    var tabTitles: MutableList<String> = mutableListOf<String>()//tab标题数组

    var selectedTab = 0
    private val mViewBeanList by lazy { mutableListOf<SearchResultTabBean>() }
    private val mTitleViewList by lazy { mutableListOf<TextView>() }
    private val mImageViewList by lazy { mutableListOf<ImageView>() }

    /**
     * Every call recolours all three titles: the tab at position gets the true colour and the
     * others get the false colour. Only when reselect is set is the chosen tab's bean toggled and
     * its icon swapped; the other icons are left as they are. Example: updateTabState(1, false)
     * marks tab 1 active and tabs 0 and 2 inactive without touching any icon.
     */
    fun updateTabState(position: Int, reselect: Boolean = false) {
        for (index in 0..2) {
            if (reselect) {
                if (position == index) {
                    mViewBeanList[index].isSelected = !mViewBeanList[index].isSelected
                    mTitleViewList[index].setTextColor(resources.getColor(R.color.goods_home_color_true))
                    if (mViewBeanList[index].isSelected == true) {
                        mImageViewList[index].setImageResource(mViewBeanList?.get(index)?.icSelected ?: 0)
                    } else {
                        mImageViewList[index].setImageResource(mViewBeanList?.get(index)?.icUnselected ?: 0)
                    }
                } else {
                    mTitleViewList[index].setTextColor(resources.getColor(R.color.goods_home_color_false))
                }
            } else {
                if (position == index) {
                    mTitleViewList[index].setTextColor(resources.getColor(R.color.goods_home_color_true))
                } else {
                    mTitleViewList[index].setTextColor(resources.getColor(R.color.goods_home_color_false))
                }
            }
        }
    }


    /**
     * ViewPager2适配器
     */
    class TabPagerAdapter(
        var cid: Long,
        fragmentActivity: FragmentActivity,
        var host: SortGoodsListActivity,
        var shopId: Long
    ) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = host.tabTitles.size

        /**
         * The position argument is what the fragment compares with CountFlagHolder.count to decide
         * whether a sort event is its own.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = SortGoodsListItemFragment()
            //将position作为fragment的参数传递
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putLong("cid", cid)
            bundle.putLong("shopId", shopId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
