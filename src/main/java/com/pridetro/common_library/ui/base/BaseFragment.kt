package com.pridetro.common_library.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.view.BaseViewModelFragment
import com.pridetro.common_library.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Fragment base of the screens: the view model and binding of BaseViewModelFragment, a no-argument
 * data hook, a load run once on first start and an opt-in EventBus registration.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseViewModelFragment<VM, DB>() {

    override fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    open fun initData() {
    }

    /**
     * Loads the fragment's data once, the first time it is started.
     */
    open fun lazyLoad() {
    }

    override fun onFirstStart() {
        lazyLoad()
    }

    fun bindViewModels(vararg viewModels: BaseViewModel?) = observeViewModels(*viewModels)

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
