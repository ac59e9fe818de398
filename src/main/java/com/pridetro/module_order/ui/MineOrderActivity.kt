/*
 * Shows the user's orders as eight swipeable status tabs, each page a MineOrderFragment, with a
 * search box above them. initView fills the tab titles and wires the back button and search box.
 * afterInit then reads the launch extras, builds the pager adapter whose page count is the title
 * count, and links the TabLayout to the pager. currentPage follows the page on screen, so that a
 * search, posted on EventBus with the typed keyword and that page index, tells which tab it came
 * from.
 */
package com.pridetro.module_order.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import app.ext.view.util.onClick
import com.pridetro.common_library.event.model.NullableStringHolder
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.order_activity_mine_order.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/list_activity")
class MineOrderActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    var position = 0
    /**
     * Index of the page on screen, kept current by onPageSelected and sent with each search event.
     */
    var currentPage = 0
    var activityType = 100
    private var promptContentType = 0

    private var tabTitles = mutableListOf<String>()
    override fun afterInit(savedInstanceState: Bundle?) {
        position = intent.getIntExtra("position", 0)
        activityType = intent.getIntExtra("activityType", 100)
        promptContentType = intent.getIntExtra("promptContentType", 0)
        // Shop id handed to every page, -1 when the extra is missing.
        val shopId_test = intent.getLongExtra("shopId", -1)

        val mAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each page gets the keyword in the search box at the moment the adapter creates
                // it; later searches reach pages that already exist only through the EventBus
                // post.
                return MineOrderFragment.newInstance(position,activityType,promptContentType,shopId_test, getSearchKeyword())
            }
            override fun getItemCount(): Int {
                // Relies on initView having filled tabTitles; with an empty list neither the pager
                // nor the tab strip has any pages.
                return tabTitles.size
            }
        }
        mViewPager2.adapter = mAdapter
        //与viewPager2联动
        TabLayoutMediator(mTabLayout, mViewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabTitles[position])
        }.attach()

        // ViewPager2 clamps an out-of-range index to the last page, so currentPage is read back
        // from the pager rather than copied from position.
        mViewPager2.setCurrentItem(position)
        currentPage = mViewPager2.currentItem



        /**
         * 监听ViewPager2页面切换回调
         */
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage=position
                LogUtils.a("------------------$currentPage")

            }
        })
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
        //点击搜索按钮
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Both the search and done keys trigger a search; returning true consumes the
                // action, and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    EventBus.getDefault().post(NullableStringHolder(getSearchKeyword(),currentPage))
                    return true
                }
                return false
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_mine_order
    }

    companion object
    {
        private fun MineOrderActivity.getSearchKeyword(): String = editSearch.text.toString()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flag is reset to false each time this screen comes back to
        // the front.
        UserSession.put("isSeller", false)
    }
}
