/*
 * Hosts MineSellerFragment in the container view and logs out of the IM service when the user
 * presses back.
 */
package com.pridetro.module_user.ui.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.tencent.imsdk.v2.V2TIMManager
import app.user.seller.callback.MineSellerFinishCallback

@Route(path = "/user/mineselleractivity")
class MineSellerActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_mine_seller
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only on first creation: after a recreation the fragment manager restores the fragment it
        // already holds, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container,
                    MineSellerFragment()
                )
                commit()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {}


    /**
     * The default back handling is not called, so what happens next depends on the callback given
     * to the logout.
     */
    override fun onBackPressed() {
        //返回时先退出IM登录
        V2TIMManager.getInstance().logout(MineSellerFinishCallback(this))
    }
}
