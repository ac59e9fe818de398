/*
 * Opens by router path and shows ShopCartFragment in the container, passing it the flag
 * isShowHeader = true. The fragment is added from initData rather than afterInit, which does
 * nothing here.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R

/**
 * 购物车子界面
 */
@Route(path = "/goods/shopcar_activity")
class ShopCartActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.goods_activity_shopcar

    override fun initData(bundle: Bundle?) {
        // The fragment is committed only when bundle is null; with a non-null bundle this method
        // adds nothing.
        if (bundle == null) {
            supportFragmentManager.commit {
                replace(R.id.container, ShopCartFragment().apply {
                    arguments = Bundle().apply {
                        // The header flag is always true when the cart is opened through this
                        // activity.
                        putBoolean("isShowHeader", true)
                    }
                })
            }
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
    }
}
