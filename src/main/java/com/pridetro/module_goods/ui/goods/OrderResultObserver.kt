package com.pridetro.module_goods.ui.goods

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.module_goods.bean.SubmitOrderBean

/**
 * Takes a ticket answered for goods detail to checkout as a buy-now ticket (101): type 0 for
 * "立即购买" (the sheet's order params go along), type 1 for the free colour card.
 */
class OrderResultObserver(private val type: Int, private val activity: GoodsDetailActivity) : Observer<SubmitOrderBean> {
    override fun onChanged(value: SubmitOrderBean) {
        val postcard = ARouter.getInstance().build("/order/placeanorderactivity")
            .withString("mSubmitOrderBean", GsonUtils.toJson(value))
            .withInt("PlaceAnOrderActivity", 101)
        if (type == 0) {
            postcard.withString("mSubmitOrderParams", GsonUtils.toJson(activity.submitOrderParams))
        }
        postcard.navigation(activity)
    }
}
