/*
 * Builds the video home screen: a ViewPager2 of VideoPlayFragment pages tied to a tab layout, plus
 * header buttons for back, search and the user's own videos. initData fills mTitleList, which
 * gives both the pager's page count and each tab's label, so the list must be complete before the
 * adapter and mediator are attached. The login state is read from UserSession twice: to decide the
 * tabs and to guard the my-videos button.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorlefen.module_video.R
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.pridetro.common_library.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

/**
 *功能描述/版本更新：视频主页
 */
@Route(path = "/video/video_home_fragment")
class VideoHomeFragment : BaseFragment<VideoViewModel, ViewDataBinding>() {
	/**
	 * Shared by the adapter and the tab mediator, so its order sets both the page order and the
	 * tab order.
	 */
	private val mTitleList by lazy { ArrayList<String>() }
	
	override fun getLayoutId(): Int {
		return R.layout.video_fragment_home
	}
	
	override fun initData() {
		//推荐、关注、同城 有用户id时才展示关注
		mTitleList.add("推荐")
		val tokenInfo = UserSession.getToken()
		// The middle tab is added only when both the token and its user_id are non-null; the
		// converted number itself is unused. For example, with no token the list has two titles,
		// so position 1 is the last title.
		tokenInfo?.user_id?.toInt()?.let {
			mTitleList.add("关注")
		}
		mTitleList.add("同城")
		val mViewPager2VideoHome = requireView().findViewById<ViewPager2>(R.id.mViewPager2VideoHome)
		mViewPager2VideoHome.adapter = object : FragmentStateAdapter(this) {
			
			override fun createFragment(position: Int): Fragment {
				// Each page gets its own tab title as the first argument, and the other three
				// arguments are passed as null.
				return VideoPlayFragment.newInstance(mTitleList[position], null, null, null)
			}
			
			override fun getItemCount(): Int {
				return mTitleList.size
			}
		}
		// The mediator labels each tab from the same list by position, and attach() is what
		// creates the tabs and keeps them in step with the pager.
		TabLayoutMediator(
			requireView().findViewById(R.id.mTabLayoutVideoHome),
			requireView().findViewById(R.id.mViewPager2VideoHome)
		) { tab, position ->
			tab.text = mTitleList[position]
		}.apply {
			this.attach()
		}
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		val llHead = requireView().findViewById<LinearLayout>(R.id.llHead)
		llHead.fitStatusBar()
		val ivBack = requireView().findViewById<ImageView>(R.id.ivBack)
		ivBack.onClick {
			activity?.finish()
		}
		//搜索
		val ivSearch = requireView().findViewById<ImageView>(R.id.ivSearch)
		ivSearch.onClick {
			ARouter.getInstance().build("/video/VideoSearchActivity").navigation()
		}
		//我的视频
		val tvVideoMine = requireView().findViewById<TextView>(R.id.tvVideoMine)
		tvVideoMine.onClick {
			// A logged-out user is sent to the login route instead, and return@onClick ends the
			// handler before the my-videos route is opened.
			if (!UserSession.isLoggedIn()) {
				ARouter.getInstance().build("/user/login_activity").navigation()
				return@onClick
			}
			ARouter.getInstance().build("/video/VideoMyActivity").navigation()
		}
	}
	
	fun stopRefreshing() {
	
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		
	}
}
