package com.pridetro.module_goods.ui.goods

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.module_goods.bean.SubmitOrderBean

/**
 * Takes a ticket answered for goods detail to checkout: type 0 for "立即购买" (the sheet's order
 * params go along), type 1 for the free colour card.
 */
class OrderResultObserver(private val type: Int, private val activity: GoodsDetailActivity) : Observer<SubmitOrderBean> {
    override fun onChanged(value: SubmitOrderBean) {
        val postcard = ARouter.getInstance().build("/order/placeanorderactivity")
            .withString("mSubmitOrderBean", GsonUtils.toJson(value))
        if (type == 0) {
            postcard.withInt("PlaceAnOrderActivity", 101)
                .withString("mSubmitOrderParams", GsonUtils.toJson(activity.submitOrderParams))
        } else {
            postcard.withInt("PlaceAnOrderActivity", 103)
        }
        postcard.navigation(activity)
    }
}
