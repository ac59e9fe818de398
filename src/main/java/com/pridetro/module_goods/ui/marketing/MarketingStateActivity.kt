/*
 * Hosts three tabbed pages for one marketing activity, each a MarketingStateFragment in a
 * ViewPager2 linked to a TabLayout. The titles list sets both the pager's page count and the tab
 * labels, so its order decides which position each tab hands to its fragment. The activity id
 * comes from the "aId" intent extra and goes to every fragment along with its position.
 */
package com.pridetro.module_goods.ui.marketing

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import app.ext.view.util.onClick
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.TitleBar

@Route(path = "/goods/marketingstateactivity")
class MarketingStateActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {

    private val titles = ArrayList<String>()


    private var activityId=-1

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).visibility = View.VISIBLE
        //返回
        findViewById<TitleBar>(R.id.mTitleBar).run {
            leftView.onClick {
                finish()
            }
        }

        // The pager adapter reads titles.size for its page count, so adding a title here adds a
        // page as well.
        titles.apply {
            add("已过审")
            add("未过审")
            add("已提交")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_marketing_state
    }

    override fun afterInit(savedInstanceState: Bundle?) {

        //获取id
        activityId=intent.getIntExtra("aId",-1)

        findViewById<ViewPager2>(R.id.mViewPager2).run {
            // Fragments are created on demand for each position through getFragment; each one
            // carries its inputs in its arguments bundle.
            adapter = object : FragmentStateAdapter(this@MarketingStateActivity) {
                override fun getItemCount() = titles.size
                override fun createFragment(position: Int): Fragment {
                    return getFragment(position, activityId)
                }
            }
        }

        findViewById<TabLayout>(R.id.mTabLayout).run {
            // attach() needs the pager adapter set above, and labels tab i with titles[i].
            TabLayoutMediator(this, this@MarketingStateActivity.findViewById<ViewPager2>(R.id.mViewPager2),
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = titles[position]
                    }
                }).attach()
        }
    }

    /**
     * Positions 0 to 2 follow the titles order; the position and the activity id are stored under
     * the "position" and "aId" keys.
     */
    private fun getFragment(position: Int, activityId: Int): Fragment {
        val fragment = MarketingStateFragment()
        with(Bundle()) {
            putInt("position", position)
            putInt("aId",activityId)
            fragment.arguments = this
        }
        return fragment
    }

}
