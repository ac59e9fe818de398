/*
 * Lets the user pick goods in a two-tab pager and then continue to the push screen. initView fills
 * the tab titles, builds a pager adapter whose page count follows that list, and binds both to the
 * tab widget. The confirm button opens the push route and closes this screen.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravevel.mvvm.base.BaseMVVMActivity
import com.dravevel.mvvm.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorlefen.module_video.R
import com.tools.view.ext.setOnClick
import com.tools.view.ext.setupHeaderView
import kotlinx.android.synthetic.main.video_activity_video_push_selectgoods.*

@Route(path = "/video/VideoPushSelectGoodsActivity")
class VideoPushSelectGoodsActivity : BaseMVVMActivity<NoViewModel, ViewDataBinding>() {
    // Holds the tab labels; the adapter reads its size as the page count, so titles must be added
    // before binding.
    private val tabTitles = mutableListOf<String>()

    override fun getLayoutId() = R.layout.video_activity_video_push_selectgoods

    override fun onAfterCreate() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.setupHeaderView()
        tabTitles.add("店内商品")
        tabTitles.add("收藏商品")
        // Each position gets a new VideoPushSelectGoodsFragment, so both tabs show the same
        // fragment type.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment = VideoPushSelectGoodsFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
                return fragment
            }
        }
        mTabLayoutViewPagerWidgets.bind(adapter, tabTitles)

        // Finishing after navigating keeps this screen out of the back stack.
        tvConfirm.setOnClick {
            ARouter.getInstance().build("/video/VideoPushActivity").navigation()
            finish()
        }

    }

}
