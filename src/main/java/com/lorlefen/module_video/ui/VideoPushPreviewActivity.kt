package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseMVVMActivity
import com.dravevel.mvvm.base.NoViewModel
import com.lorlefen.module_video.R
import com.tools.view.ext.setOnClick
import com.tools.view.ext.setupHeaderView
import kotlinx.android.synthetic.main.video_activity_video_push_preview.*

class VideoPushPreviewActivity : BaseMVVMActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.video_activity_video_push_preview

    override fun onAfterCreate() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.setupHeaderView()
        // The header's left view acts as back: tapping it finishes this activity instead of
        // routing anywhere else.
        mTitleBar.leftView.setOnClick {
            finish()
        }
    }

}
