/*
 * Handles a tap on a ModifyPriceDialog's cancel view: it clears the text of the dialog's tvCancel
 * TextView through TextViewHelper and then dismisses the dialog.
 */
package com.pridetro.module_order.widgets

import android.view.View
import android.widget.TextView
import app.order.widget.ModifyPriceDialog
import com.pridetro.module_order.R
import shared.util.view.ext.TextViewHelper

class ModifyPriceCancelClick(private val dialog: ModifyPriceDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        TextViewHelper.clearText(dialog.findViewById<TextView>(R.id.tvCancel))
        dialog.dismiss()
    }
}
