/*
 * Hosts the video home screen: the activity inflates its layout and, on first creation only,
 * places a VideoHomeFragment into the container view.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorlefen.module_video.R

@Route(path = "/video/video_home_activity")
class VideoHomeActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
	override fun getLayoutId(): Int {
		return R.layout.video_activity_home
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		// On restore, the fragment manager brings the old fragment back itself, so replacing it
		// again would add a second copy.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.replace(R.id.container, VideoHomeFragment())
				.commit()
		}
	}
	
	override fun initData(savedInstanceState: Bundle?) {
	}
}
