package com.pridetro.module_order.widgets

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridetro.module_order.R
import shared.util.view.ext.ViewUtils
import order.adapter.CancelReasonAdapter

/**取消订单的弹窗*/
class CancelOrderDialog(context: Context) : Dialog(context, R.style.common_style_dialog) {
    private val cancelOrderAdapter by lazy { CancelReasonAdapter() }

    /**
     * The content view must be set first, because findViewById only finds views once it is in
     * place.
     */
    init {
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.order_dialog_cancelorder, null, false)
        )

        //初始化view
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        ViewUtils.setOnClick(tvSubmit) {

        }

        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        // Without a layout manager, the RecyclerView lays out no rows.
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerView1 = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView1.adapter = cancelOrderAdapter
        // The four reasons are fixed here and appear in this order.
        cancelOrderAdapter.setNewData(
            listOf("不想要了", "重复购买", "其他", "取消")
        )


    }
}
