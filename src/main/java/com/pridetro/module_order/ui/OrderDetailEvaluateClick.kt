/*
 * Opens the evaluation route through ARouter with the current record's id as the Int extra
 * orderId; does nothing when the record or id is null.
 */
package com.pridetro.module_order.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class OrderDetailEvaluateClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View){

        val orderId=activity.orderRecord?.id
        orderId?.let {
            val orderId = orderId!!.toInt()
            ARouter.getInstance().build("/order/evaluationgoodsactivity").withInt("orderId",orderId).navigation()
        }

    }
}
