/*
 * Shows a tabbed list of orders with a search box above it, and builds each tab page as a fragment
 * from the tab index, the tab title and the search text at that moment. The index of the selected
 * tab is kept in currentPosition. It starts from the "position" intent extra and is updated
 * whenever a page is selected. A keyboard search posts the keyword together with that index on
 * EventBus. On every resume the "isSeller" flag in UserSession is set to true, and on destroy it
 * is set back to false.
 */
package com.pridetro.module_order.ui.sell

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import app.goods.UserSession
import app.model.dto.NullableStringHolderS
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.order_activity_order_management.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/ordermanagementactivity")
class OrderManagementActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    /**
     * Index of the tab that is shown, read when a search event is posted; stays 0 when neither the
     * intent extra nor a page change sets it.
     */
    var currentPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_management
    }

    override fun initData(bundle: Bundle?) {}

    override fun afterInit(bundle: Bundle?) {
        val adapter =
            object : FragmentStateAdapter(this@OrderManagementActivity) {
                override fun createFragment(position: Int): Fragment {
                    // The keyword is copied once, when the page is built, so later edits reach
                    // already-built pages only through the posted search event.
                    return MineOrderManagementFragment.newInstance(
                        position,
                        titles.get(position), editSearch.text.toString()
                    )
                }

                override fun getItemCount(): Int {
                    // Read from titles each time it is asked, so the page count follows whatever
                    // titles holds when the pager queries it.
                    return titles.size
                }
            }
        mTablayoutViewPagerWidgets.setup(
            adapter,
            titles
        )
        // Falls back to the first tab (index 0) when the caller passes no "position" extra.
        currentPosition = intent.getIntExtra("position", 0)
        mTablayoutViewPagerWidgets.viewPager2?.setCurrentItem(currentPosition)
        mTablayoutViewPagerWidgets.viewPager2?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps currentPosition matched to the visible tab, so a search typed after
                // swiping names the right page.
                currentPosition = position

            }
        })
    }

    /**
     * Each title's list index is also its tab and page position, and its size gives the page count
     * (eight after initView).
     */
    var titles: MutableList<String> = ArrayList()
    override fun initView(bundle: Bundle?) {


        llSearchTag.fitStatusBar()
        ivBack.onClick {
            finish()
        }
        titles.add("全部")
        titles.add("待付款")
        titles.add("待发货")
        titles.add("已发货 ")
        titles.add("待评价")
        titles.add("售后中")
        titles.add("交易关闭")
        titles.add("交易完成")
        // Search or done on the keyboard posts the keyword together with the selected tab
        this.editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEARCH) {
                // Other editor actions are left unhandled (false), so the framework's default
                // behaviour still applies to them.
                return@OnEditorActionListener false
            }
            EventBus.getDefault().post(
                NullableStringHolderS(
                    this@OrderManagementActivity.editSearch.text.toString(),
                    currentPosition
                )
            )
            // Returning true consumes the Done or Search action.
            true
        })

    }

    override fun onDestroy() {
        // The seller flag is cleared only when this screen is destroyed, not when it merely goes
        // to the background.
        UserSession.put("isSeller", false)
        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()
        // Set on each resume, not just once, so the flag is true again whenever this screen comes
        // back to the front.
        UserSession.put("isSeller", true)
        UserSession.put("is_login_again_im", true);
    }

}
