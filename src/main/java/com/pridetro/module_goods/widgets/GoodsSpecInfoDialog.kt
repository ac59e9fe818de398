/*
 * Dialog in the goods dialog style that shows goods specification rows above a cancel button. The
 * layout is inflated and wired in init, so the list and button work as soon as the dialog is
 * built. Callers fill the rows through specInfoAdapter.
 */
package com.pridetro.module_goods.widgets

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import goods.adapter.GoodsInfoAdapter
import app.ext.view.util.onClick
import com.pridetro.module_goods.R

class GoodsSpecInfoDialog(context: Context) : Dialog(context, R.style.goods_style_dialog) {
    /**
     * Created on first access, which happens in init when it is attached to the RecyclerView.
     */
    val specInfoAdapter by lazy {
        GoodsInfoAdapter()
    }

    init {
        setContentView(
                LayoutInflater.from(this.context).inflate(R.layout.goods_bottomsheet_detail_info, null, false)
        )

        //取消
        findViewById<TextView>(R.id.btnCancel).onClick {
            dismiss()
        }

        //商品规格信息
        findViewById<RecyclerView>(R.id.mRecyclerViewGoodsInfo).apply {
            layoutManager = LinearLayoutManager(this@GoodsSpecInfoDialog.context)
            adapter = specInfoAdapter
        }
    }
}
