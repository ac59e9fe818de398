/*
 * Click handler that reports channel 4 to the share dialog's callback and does nothing when no
 * callback is set.
 */
package com.pridetro.module_goods.widgets

import android.view.View
import goods.dialog.GoodsShareDialog

class ShareChannelClick4(private val dialog: GoodsShareDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.callback?.onChannelSelected(4)
    }
}
