package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commitNow
import com.dravevel.mvvm.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorlefen.module_video.R
import com.pridetro.common_library.ext.fitStatusBar
import com.pridetro.common_library.ext.onClick
import com.pridetro.common_library.ext.showToast
import com.pridetro.common_library.ui.base.BaseActivity
import kotlinx.android.synthetic.main.video_activity_play.*

@Route(path = "/video/VideoPlayActivity")
class VideoPlayActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override val layoutId: Int
        get() = R.layout.video_activity_play

    override fun seTitleBarFullScreen() {
        fitStatusBar(mTitleBar)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.leftView.onClick {
            finish()
        }
        // 初始加载plyaer
        if (null == savedInstanceState) {
            val videoId = intent.getIntExtra("videoId",-1)
            // Both positions default to -1 and are passed on unchecked; only the video id is
            // required.
            val videoTitlePosition = intent.getIntExtra("deletePositionTitle",-1)
            val videoPosition = intent.getIntExtra("deletePosition",-1)
            if (videoId == -1){
                showToast("视频ID为空")
                return
            }
            // commitNow adds the fragment before initView returns.
            supportFragmentManager.commitNow {
                replace(R.id.container, VideoPlayFragment.newInstance("singleVideo",videoId,videoTitlePosition,videoPosition))
            }
        }
    }
}
