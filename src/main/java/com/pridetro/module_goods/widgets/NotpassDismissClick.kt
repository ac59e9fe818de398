/*
 * Click handler, usable as a (View) -> Unit, that dismisses the helper's mDialog.
 */
package com.pridetro.module_goods.widgets

import android.view.View

class NotpassDismissClick(private val helper: GoodsNotpassShowDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        helper.mDialog.dismiss()
    }
}
