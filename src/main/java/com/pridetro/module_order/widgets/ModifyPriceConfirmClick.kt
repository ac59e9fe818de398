/*
 * Handles a tap on a ModifyPriceDialog's confirm view. It checks the text in editModifyPrice and
 * shows a toast if ViewUtils reports it empty. Otherwise it hands the text to the dialog's
 * listener.
 */
package com.pridetro.module_order.widgets

import android.view.View
import android.widget.EditText
import app.order.widget.ModifyPriceDialog
import com.pridetro.module_order.R
import com.hjq.toast.ToastUtils
import common.util.ViewUtils

class ModifyPriceConfirmClick(private val dialog: ModifyPriceDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val editModifyPrice = dialog.findViewById<EditText>(R.id.editModifyPrice)
        if (ViewUtils.isEmptyText(editModifyPrice.text.toString())) {
            ToastUtils.show("请输入金额")
            return
        }

        // The dialog is not dismissed here, and the listener gets the raw string unparsed; a null
        // listener means the tap does nothing.
        dialog.listener?.onConfirm(dialog.findViewById<EditText>(R.id.editModifyPrice).text.toString())
    }
}
