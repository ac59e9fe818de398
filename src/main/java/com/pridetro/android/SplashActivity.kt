/*
 * Fades the splash layout in from 10% to full opacity over one second and passes the animation's
 * events to SplashAnimationListener along with this activity. Back presses do nothing and the base
 * class's full-screen status bar setup is skipped.
 */
package com.pridetro.android

import android.os.Bundle
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.main.SplashAnimationListener
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pinet.cloth.android.R

class SplashActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun setTransparentStatusBar() {
        //不启用全屏
    }

    override fun onBackPressed() {
        //不允许用户按返回键
    }

    override fun getLayoutId(): Int {

        return R.layout.app_activity_splash
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        //启动动画
        val mAlphaAnimation = AlphaAnimation(0.1f, 1.0f)
        mAlphaAnimation.duration = 1000

        findViewById<ConstraintLayout>(R.id.rrameLayout).startAnimation(mAlphaAnimation)

        mAlphaAnimation.setAnimationListener(
            SplashAnimationListener(this)
        )
    }

}
