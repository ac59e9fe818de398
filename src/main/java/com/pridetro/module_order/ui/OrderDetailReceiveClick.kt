/*
 * Asks the user to confirm receipt in the activity's prompt dialog; on confirm it dismisses the
 * dialog and sends the order id and the record's version to the view model's receiveGoods.
 */
package com.pridetro.module_order.ui

import android.view.View
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.module_order.http.params.OrderReceiveGoodsParams

class OrderDetailReceiveClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View) {

        var promptDialog = activity.promptDialog()
        promptDialog.setTitle("是否确认收货？") //设置标题
        promptDialog.showCentered()
        promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
            override fun onConfirm() {
                activity.promptDialog().dismiss()

                var orderId = activity.orderId
                orderId?.apply {
                    val id = this.toInt()
                    // The same converted id is both the call argument and the params id.
                    var report = OrderReceiveGoodsParams()
                    report.id = id
                    report.version = activity.orderRecord?.version
                    activity.viewModel?.receiveGoods(id,report)
                }

            }
        })
    }
}
