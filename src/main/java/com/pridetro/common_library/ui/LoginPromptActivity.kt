/*
 * Shows the login prompt layout through BaseActivity with no view model and does no setup of its
 * own.
 */
package com.pridetro.common_library.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.R
import com.pridetro.common_library.ui.base.BaseActivity

class LoginPromptActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.library_activity_prompt_login

    /**
     * Empty, so the screen shows only what the layout declares.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
