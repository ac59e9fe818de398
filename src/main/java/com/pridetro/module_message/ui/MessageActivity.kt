/*
 * Hosts MessageHomeFragment in its container. The fragment is added only on first creation, and
 * after recreation the fragment manager restores the existing one.
 */
package com.pridetro.module_message.ui

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.dravevel.mvvm.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R

class MessageActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, MessageHomeFragment())
                .commit()
        }

    }

    override fun getLayoutId() = R.layout.message_activity_home

}
