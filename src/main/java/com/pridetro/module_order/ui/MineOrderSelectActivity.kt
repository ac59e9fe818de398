/*
 * Shows the same eight order-status pages in a non-swipeable ViewPager2, with the page picked from
 * a horizontal RecyclerView tab strip and the reachable tabs limited by the promptContentType
 * launch extra. initView fills the titles and sets up the strip and the search box. afterInit then
 * seeds the strip with one OrderTabBean per title, builds the pager and applies the starting tab
 * through selectTab. selectTab is the gate for both the starting tab and strip clicks, and
 * setSelectedIndex keeps the strip's highlight in step with selectedIndex. A search posts the
 * typed keyword with selectedIndex on EventBus.
 */
package com.pridetro.module_order.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.onClick
import com.pridetro.common_library.event.model.NullableStringHolder
import order.adapter.OrderTabAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderTabBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.order_activity_mine_order_select.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/MineOrderSelectActivity")
class MineOrderSelectActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    var position = 0
    var activityType = 100
    private var promptContentType = 0
    private val mOrderTabAdapter: OrderTabAdapter by lazy { OrderTabAdapter() }

    private var tabTitles = mutableListOf<String>()
    override fun afterInit(savedInstanceState: Bundle?) {
        position = intent.getIntExtra("position", 0)
        activityType = intent.getIntExtra("activityType", 100)
        promptContentType = intent.getIntExtra("promptContentType", 0)
        val shopId_test = intent.getLongExtra("shopId", -1)

        // Needs tabTitles filled by initView first; only the first bean starts marked true, which
        // matches the initial selectedIndex of 0.
        repeat(tabTitles.size){
            if (it==0){
                mOrderTabAdapter.addData(OrderTabBean(tabTitles[it],  true))
            }else{
                mOrderTabAdapter.addData(OrderTabBean(tabTitles[it],  false))
            }
        }
        val mAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return MineOrderFragment.newInstance(
                    position,
                    activityType,
                    promptContentType,
                    shopId_test, getSearchKeyword()
                )
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }

        mViewPager2.adapter = mAdapter

        //与viewPager2联动
        TabLayoutMediator(mTabLayout, mViewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabTitles[position])
        }.attach()

        // Swiping is off, so the page changes only through setCurrentItem calls or the linked
        // TabLayout, not by drag.
        mViewPager2.isUserInputEnabled=false

        // If the starting position is not allowed for promptContentType, selectTab does nothing
        // and the pager stays on page 0.
        selectTab(position)

        // Scrolls the strip to the requested position even when selectTab rejected it.
        mRecyclerViewTab.smoothScrollToPosition(position)
    }

    override fun initView(savedInstanceState: Bundle?) {
        llSearchTag.visibility = View.VISIBLE
        //返回
        ivBack.onClick {
            finish()
        }
        //拼接
        tabTitles.add("全部")
        tabTitles.add("待付款")
        tabTitles.add("待发货")
        tabTitles.add("待收货")
        tabTitles.add("待评价")
        tabTitles.add("售后中")
        tabTitles.add("交易关闭")
        tabTitles.add("交易完成")


        mRecyclerViewTab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRecyclerViewTab.adapter = mOrderTabAdapter
        mOrderTabAdapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex!=position){
                selectTab(position)
            }
        }
        //点击搜索按钮
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    // Sends selectedIndex, the last tab accepted by selectTab, as the page of the
                    // search.
                    EventBus.getDefault().post(NullableStringHolder(getSearchKeyword(), selectedIndex))
                    return true
                }
                return false
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_mine_order_select
    }

    companion object {
        fun MineOrderSelectActivity.getSearchKeyword(): String =
            editSearch.text.toString()
    }


    // Only the tabs allowed for the current promptContentType can be selected
    private fun selectTab(position: Int) {
        // Example: promptContentType 4 with position 3 selects page 3, while position 0 is
        // ignored. Values 2 and 3 accept the same pair 1 and 2, values 1 and 5 accept only 1, and
        // any value outside 1 to 7, including the default 0, accepts no position.
        when (promptContentType) {
            1 -> {
                if (position == 1) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }
            2 -> {
                if (position == 1 || position == 2) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }

            3 -> {
                if (position == 1 || position == 2) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }
            4 -> {
                if (position == 2 || position == 3) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }
            5 -> {
                if (position == 1) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }

            6 -> {
                if (position == 5) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }

            7 -> {
                if (position == 2) {
                    setSelectedIndex(position)
                    mViewPager2.setCurrentItem(position)
                }
            }
            else ->{

            }
        }
    }

    /**
     * Starts at 0 and is changed only by setSelectedIndex.
     */
    private var selectedIndex = 0
    private fun setSelectedIndex(index: Int) {
        mOrderTabAdapter.selectedPosition = index  // 更新选中位置
        // Redraws the previously highlighted item before selectedIndex is overwritten; doing this
        // after the assignment would leave the old tab drawn as selected. For example, moving from
        // 1 to 2 refreshes items 1 and 2, then stores 2.
        mOrderTabAdapter.notifyItemChanged(selectedIndex)
        mOrderTabAdapter.notifyItemChanged(index)
        selectedIndex = index
    }
}
