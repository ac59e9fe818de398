/*
 * Asks the user to confirm cancelling the order in the activity's prompt dialog, then builds
 * cancel parameters and hands them to the view model's orderCancel.
 */
package com.pridetro.module_order.ui

import android.view.View
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.module_order.http.params.OrderCancelParams

class OrderDetailCancelClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View) {

        var promptDialog = activity.promptDialog()
        promptDialog.setTitle("是否取消订单？") //设置标题
        promptDialog.showCentered()
        // Parameters are built only inside the confirm callback, so they use the record and cancel
        // reason as they are at confirmation.
        promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
            override fun onConfirm() {
                activity.promptDialog().dismiss()

                var params = OrderCancelParams()
                params.id = activity.orderRecord?.id
                params.unionNo = activity.orderRecord?.unionNo
                params.version = activity.orderRecord?.version
                params.content = activity.cancelReason
                // The call uses activity.orderId, while the params take the record's id; nothing
                // is sent if orderId or the view model is null.
                var orderId = activity.orderId
                orderId?.apply {
                    val id = this.toInt()
                    activity.viewModel?.apply{
                        orderCancel(id,params)
                    }
                }

            }
        })
    }
}
