/*
 * Shows the user's own videos in two tabs: a FragmentStateAdapter creates a VideoMyFragment for
 * each page and passes its index as the "position" argument, and a tab widget binds the adapter to
 * the titles list. In the title bar, the left view closes the screen and the right view opens
 * video search.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorlefen.module_video.R
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.video_activity_videomy.*

/**
 *功能描述/版本更新：我的视频  作品、收藏
 */
@Route(path = "/video/VideoMyActivity")
class VideoMyActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
	// Drives both the tab labels and getItemCount, so index 0 is the first title and index 1 the
	// second.
	val titles = ArrayList<String>()

	override fun getLayoutId(): Int {
		return R.layout.video_activity_videomy
	}

	override fun initView(savedInstanceState: Bundle?) {
		mTitleBar.fitStatusBar()
		mTitleBar.leftView.onClick { finish() }
		mTitleBar.rightView.onClick {
			ARouter.getInstance().build("/video/VideoSearchActivity").navigation()
		}

		titles.add("作品")
		titles.add("收藏")
		val adapter = object : FragmentStateAdapter(this) {
			override fun createFragment(position: Int): Fragment {
				return VideoMyFragment().apply {
					arguments = Bundle().apply {
						// The page index travels in the arguments bundle, so it is still there
						// when the fragment is recreated.
						putInt("position", position)
					}
				}
			}

			override fun getItemCount(): Int {
				return titles.size
			}
		}
		mTabLayoutViewPagerWidgets.setup(adapter, titles)
	}

	override fun initData(savedInstanceState: Bundle?) {}
}
