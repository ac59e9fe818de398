/*
 * Opens the logistics info route through ARouter, passing the current order record serialized to
 * JSON by Gson plus a fixed Int extra, only when activity.orderId is non-null.
 */
package com.pridetro.module_order.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils

class OrderDetailLogisticsClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View){

        var orderId = activity.orderId
        orderId?.apply {
            val id = this.toInt()
            ARouter.getInstance().build("/order/LogisticsInfoActivity")
                .withInt("LogisticsInfoActivity", 100)
                .withString("orderListBean", GsonUtils.toJson(activity.orderRecord))
                .navigation()
        }

    }
}
