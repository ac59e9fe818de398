/*
 * Hosts a two-page ViewPager2 that switches between the password login page and the registration
 * page, under a title bar whose left button finishes the activity. initView sizes the pager and
 * installs its adapter. initData registers this fragment on the EventBus, and
 * onLoginFragmentMessage then moves the pager whenever an IntegerValueHolder is posted, such as
 * the value 1 sent by LoginItemFragment's register link. Swiping is turned off, so those events
 * are the only way the page changes.
 */
package com.pridetro.module_user.ui.login

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.view.util.fitStatusBar
import common.util.ViewUtils
import app.ext.view.util.onClick
import app.model.dto.IntegerValueHolder
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.module_user.R
import com.hjq.bar.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment: BaseFragment<NoViewModel, ViewDataBinding>(){

    override fun getLayoutId() = R.layout.user_fragment_login

    override fun initView(savedInstanceState: Bundle?) {
        val ivBgImg = requireView().findViewById<ImageView>(R.id.ivBgImg)
        // The value ViewUtils.getViewTop returns for the background image becomes the pager's top
        // margin, while width and height stay MATCH_PARENT.
        val viewTop: Int = ViewUtils.getViewTop(ivBgImg)
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(0, viewTop, 0, 0) // 设置左上的 Margin
        val mViewPager2 = requireView().findViewById<ViewPager2>(R.id.mViewPager2)
        mViewPager2.layoutParams = layoutParams
        requireView().findViewById<TitleBar>(R.id.mTitleBarLogin).fitStatusBar()
        requireView().findViewById<TitleBar>(R.id.mTitleBarLogin).leftView.onClick {
           activity?.finish()
        }
        val adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int = 2
            // Position 0 builds LoginItemFragment and any other position builds
            // RegisteredItemFragment, and both get their position and an empty title in their
            // arguments.
            override fun createFragment(position: Int): Fragment {
                val fragment: BaseFragment<*, *>
                if (position==0){
                    fragment = LoginItemFragment()
                    val bundle = Bundle()
                    bundle.putInt("position",position)
                    bundle.putString("title","")
                    fragment.arguments = bundle
                }else{
                    fragment = RegisteredItemFragment()
                    val bundle = Bundle()
                    bundle.putInt("position",position)
                    bundle.putString("title","")
                    fragment.arguments = bundle
                }
               return  fragment
            }
        }
         requireView().findViewById<ViewPager2>(R.id.mViewPager2).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).isUserInputEnabled = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        registerEventBus()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onLoginFragmentMessage(integerValueHolder: IntegerValueHolder) {
        // POSTING delivery runs this on the thread that posted the event, and a null value falls
        // back to page 0, the login page.
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(integerValueHolder.value ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from screens opened from the login page.
        UserSession.refreshLoginState()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
