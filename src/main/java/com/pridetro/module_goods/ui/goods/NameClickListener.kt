package com.pridetro.module_goods.ui.goods

import android.view.View
import app.main.goods.dialog.GoodsTextShowDialog
import com.pridetro.module_goods.bean.GoodsDetailBean

/**
 * A tap on the goods name shows the whole name in a dialog.
 */
class NameClickListener(private val activity: GoodsDetailActivity, private val result: GoodsDetailBean) : (View) -> Unit {
    override fun invoke(view: View) {
        GoodsTextShowDialog(activity).show(result.productName)
    }
}
