package com.pridetro.module_goods.ui.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The cart button of goods detail opens the cart screen.
 */
object ShopCartClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/goods/shopcar_activity").navigation()
    }
}
