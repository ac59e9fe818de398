/*
 * Click handler, usable as a (View) -> Unit, that dismisses the mDialog of the given text show
 * dialog.
 */
package com.pridetro.module_goods.widgets

import android.view.View
import app.main.goods.dialog.GoodsTextShowDialog

class TextShowDismissClick(private val helper: GoodsTextShowDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        helper.mDialog.dismiss()
    }
}
