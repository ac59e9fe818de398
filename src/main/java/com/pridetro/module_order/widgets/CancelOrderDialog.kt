/*
 * Shows a fixed list of cancel reasons in a dialog and reports the chosen one. Tapping a reason
 * stores it in reason and marks that row selected. Tapping 取消 only dismisses the dialog. Tapping
 * 提交 needs a stored reason, then dismisses the dialog and passes the reason to onSubmit, so
 * onSubmit must be set before the user submits.
 */
package com.pridetro.module_order.widgets

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import com.pridetro.module_order.R
import order.adapter.CancelReasonAdapter

/**取消订单的弹窗*/
class CancelOrderDialog(context: Context) : Dialog(context, R.style.common_style_dialog) {
    /**
     * Built on first use inside init, so the list and the click listener are both attached to this
     * one instance.
     */
    private val cancelOrderAdapter by lazy { CancelReasonAdapter() }

    /** The reason tapped last, null until one is. */
    var reason: String? = null
        /**
         * Only the item click listener below writes this, and it never resets it to null, so a
         * reason chosen earlier stays set while the same instance is shown again.
         */
        private set

    /** Told the chosen reason when 提交 is tapped. */
    var onSubmit: ((String) -> Unit)? = null

    init {
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.order_dialog_cancelorder, null, false)
        )

        //初始化view
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        tvSubmit.onClick {
            val chosen = reason
            // With no reason chosen, the toast asks for one and the dialog stays open.
            if (chosen == null) {
                ToastUtils.show("请选择取消原因")
                return@onClick
            }
            // The dialog is dismissed before the callback runs, so the callback may open other UI
            // without this dialog on top.
            dismiss()
            onSubmit?.invoke(chosen)
        }

        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerView1 = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView1.adapter = cancelOrderAdapter
        cancelOrderAdapter.setList(
            listOf("不想要了", "重复购买", "其他", "取消")
        )
        // A reason is marked as chosen; "取消" closes the dialog.
        cancelOrderAdapter.setOnItemClickListener { _, view, position ->
            val item = cancelOrderAdapter.data[position]
            // Items are matched by their text, so renaming this entry in the list above also
            // requires changing this check.
            if (item == "取消") {
                dismiss()
            } else {
                reason = item
                // Clears the selected state on every child attached to the RecyclerView, then
                // marks the tapped row, so at most one attached row looks selected.
                for (i in 0 until mRecyclerView.childCount) mRecyclerView.getChildAt(i).isSelected = false
                view.isSelected = true
            }
        }
    }
}
