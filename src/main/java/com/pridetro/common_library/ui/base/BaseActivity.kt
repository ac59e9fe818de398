/*
 * Base for MVVM activities that adds opt-in EventBus registration, which onDestroy undoes, and a
 * default EmptyModelD subscriber, so every subclass has the @Subscribe method that EventBus
 * registration requires.
 */
package com.pridetro.common_library.ui.base

import androidx.databinding.ViewDataBinding
import app.model.dto.EmptyModelD
import com.pridetro.common_library.base.BaseMVVMActivity
import com.pridetro.common_library.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseMVVMActivity<VM, DB>() {
    /**
     * 如果尚未注册，则将当前Activity注册到EventBus
     */
    fun registerEventBus() {
        // The check keeps repeated calls from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because activities that never called registerEventBus are not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     *  在这里定义个方法订阅消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onBaseEventBus(message: EmptyModelD) {
    }

}
