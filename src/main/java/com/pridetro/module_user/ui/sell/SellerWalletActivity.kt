/*
 * Shows the seller wallet layout. initView and afterInit are empty, so the screen shows only what
 * the layout itself declares.
 */
package com.pridetro.module_user.ui.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R

class SellerWalletActivity : BaseActivity<NoViewModel, ViewDataBinding>() {


    var list = e.o.a.d.p.c.v1(arrayOf("入账", "出账"))


    override fun getLayoutId(): Int {
        return R.layout.user_activity_seller_wallet
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
    }

}
