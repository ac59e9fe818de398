package com.pridetro.module_goods.ui.goods

import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.pridetro.module_goods.bean.AddShopCartBean

/**
 * Confirms that the picked SKUs went into the cart.
 */
object ShopCartAddObserver : Observer<List<AddShopCartBean>> {
    override fun onChanged(value: List<AddShopCartBean>) {
        ToastUtils.show("加入购物车成功")
    }
}
