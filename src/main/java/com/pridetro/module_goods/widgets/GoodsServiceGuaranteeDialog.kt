/*
 * Dialog in the goods dialog style that shows a service guarantee list above a cancel button. The
 * layout is inflated and wired in init, so the list and button work as soon as the dialog is
 * built. Callers fill the list through mServiceGuaranteeAdapter.
 */
package com.pridetro.module_goods.widgets

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import goods.adapter.ServiceGuaranteeAdapter
import app.ext.view.util.onClick
import com.pridetro.module_goods.R

class GoodsServiceGuaranteeDialog(context: Context) : Dialog(context, R.style.goods_style_dialog) {
    /**
     * Created on first access, which happens in init when it is attached to the RecyclerView.
     */
    val mServiceGuaranteeAdapter by lazy {
        ServiceGuaranteeAdapter()
    }

    init {
        setContentView(
                LayoutInflater.from(this.context).inflate(R.layout.goods_bottomsheet_detail_serviceguarantee, null, false)
        )

        //取消
        findViewById<TextView>(R.id.btnCancel).onClick {
            dismiss()
        }

        //服务保障信息
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@GoodsServiceGuaranteeDialog.context)
            adapter = mServiceGuaranteeAdapter
        }
    }
}
