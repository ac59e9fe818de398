/*
 * Hosts a four-tab goods screen: initView fills tabTitles, builds a FragmentStateAdapter that
 * creates one GoodsManagementFragment per title with its page index stored under the "position"
 * argument, and hands both to the tab and pager widget. afterInit then reads an optional
 * "position" intent extra to open on a chosen tab. The title bar's left view closes the screen.
 */
package com.pridetro.module_goods.ui.mangement

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import kotlinx.android.synthetic.main.goods_activity_goods_management.*

/**
 * desc   :产品管理
 */
@Route(path = "/goods/goodsmanagementactivity")
class GoodsManagementActivity :
    BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_goods_management
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        //标题
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        tabTitles.add("销售中")
        tabTitles.add("待上架")
        tabTitles.add("审核中")
        tabTitles.add("未过审")

        val viewPagerAdapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                // Each page gets a new fragment whose only argument is the page index, and the
                // fragment maps that index to its list filter.
                override fun createFragment(position: Int): Fragment {
                    val fragment = GoodsManagementFragment()
                    val bundle = Bundle()
                    bundle.putInt("position", position)
                    fragment.arguments = bundle
                    return fragment
                }

            }

        mTablayoutViewPagerWidgets.setup(viewPagerAdapter, tabTitles)
    }

    private var tabTitles: MutableList<String> = mutableListOf()
    override fun afterInit(savedInstanceState: Bundle?) {
        val position = intent.getIntExtra("position", 0)
        // The pager already starts at index 0, so only a nonzero extra moves it. A missing extra
        // reads as 0.
        if (position!=0){
            mTablayoutViewPagerWidgets?.viewPager2?.setCurrentItem(position)
        }
    }
}
