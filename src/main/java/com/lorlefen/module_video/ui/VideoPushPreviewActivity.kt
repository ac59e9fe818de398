/*
 * Shows a preview screen that loads no data; initView only adjusts the title bar for the status
 * bar and wires its left view to close the screen.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.lorlefen.module_video.R
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.video_activity_video_push_preview.*

class VideoPushPreviewActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.video_activity_video_push_preview

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        // Finishing the activity returns the user to whichever screen started it.
        mTitleBar.leftView.onClick {
            finish()
        }
    }

}
