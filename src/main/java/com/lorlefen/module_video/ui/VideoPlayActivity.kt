/*
 * Hosts the player screen: it reads the video id, tab index and item index from the route extras
 * and places a VideoPlayFragment in single-video mode into the container.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commitNow
import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorlefen.module_video.R
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseActivity
import kotlinx.android.synthetic.main.video_activity_play.*

@Route(path = "/video/VideoPlayActivity")
class VideoPlayActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.video_activity_play

    // Extends the title bar under the status bar for the full-screen layout.
    private fun seTitleBarFullScreen() {
        mTitleBar.fitStatusBar()
    }

    override fun initData(savedInstanceState: Bundle?) {}


    override fun initView(savedInstanceState: Bundle?) {
        seTitleBarFullScreen()
        mTitleBar.leftView.onClick {
            finish()
        }
        // 初始加载plyaer
        if (null == savedInstanceState) {
            // Missing extras default to -1. Only a missing videoId stops here, with a toast, and
            // that leaves the activity open without a player.
            val videoId = intent.getIntExtra("videoId",-1)
            val videoTitlePosition = intent.getIntExtra("deletePositionTitle",-1)
            val videoPosition = intent.getIntExtra("deletePosition",-1)
            if (videoId == -1){
                ToastUtils.show("视频ID为空")
                return
            }
            // commitNow attaches the fragment synchronously. The surrounding null-state guard
            // skips this on recreation, so the restored fragment is kept instead of a second one
            // being added.
            supportFragmentManager.commitNow {
                replace(R.id.container, VideoPlayFragment.newInstance("singleVideo",videoId,videoTitlePosition,videoPosition))
            }
        }
    }
}
