/*
 * Hosts the seller message home fragment and signs out of the Tencent IM SDK when the user presses
 * back.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

@Route(path = "/message/SellerMessageActivity")
class SellerMessageActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun onBackPressed() {
        // leave the IM session before closing the page
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                // The page closes from both callbacks, so it finishes whether logout succeeds or
                // fails, but only once the SDK answers.
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment it already had, so adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, SellerMessageHomeFragment())
            transaction.commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int = R.layout.message_activity_seller_home

}
