/*
 * Passes the current record's id, converted to Int, to the view model's remindShip; nothing
 * happens if the record, id or view model is null.
 */
package com.pridetro.module_order.ui

import android.view.View

class OrderDetailRemindClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View){

        val orderId=activity.orderRecord?.id
        orderId?.let {
            val orderId = orderId.toInt()
            activity.viewModel?.remindShip(orderId)
        }
    }
}
