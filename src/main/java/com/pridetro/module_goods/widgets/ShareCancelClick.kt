/*
 * Click handler, usable as a (View) -> Unit, that dismisses the given share dialog.
 */
package com.pridetro.module_goods.widgets

import android.view.View
import goods.dialog.GoodsShareDialog

class ShareCancelClick(private val dialog: GoodsShareDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
