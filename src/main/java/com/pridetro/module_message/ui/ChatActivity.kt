/*
 * Hosts one ChatFragment, built on first creation from the launching intent's "ConversationInfo"
 * string and placed in the container. Back presses are ignored while that fragment reports a panel
 * showing.
 */
package com.pridetro.module_message.ui

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R

@Route(path = "/message/MessageConversationActivity")
class ChatActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    private var chatFragment: ChatFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so no second one is built.
        if (savedInstanceState == null) {
            // If the intent has no "ConversationInfo" extra, no fragment is shown.
            intent?.getStringExtra("ConversationInfo")?.let {
                if (chatFragment == null) {
                    val buyerOrderFragment = ChatFragment()
                    val bundle = Bundle()
                    bundle.putString("ConversationInfo", it)
                    buyerOrderFragment.arguments = bundle
                    chatFragment = buyerOrderFragment
                }
                chatFragment?.let { this.supportFragmentManager.beginTransaction().replace(R.id.container, it).commit() }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId() = R.layout.message_activity_chat
    override fun onBackPressed() {
        // The `== true` check means a null fragment falls through to the default back handling.
        if (chatFragment?.isPanelShowing() == true) {
            return
        }
        super.onBackPressed()
    }
}
