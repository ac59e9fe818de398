package com.pridetro.module_order.ui

import android.view.View
import com.pridetro.module_order.bean.OrderListBean
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.ToastUtils

/**
 * Bound to one record given at construction; a click copies that record's unionNo.
 */
class CopyUnionNoClick(
    private val mOrderDetailBean: OrderListBean.Record
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // copy the union order number, then confirm with a toast
        ClipboardUtils.copyText(mOrderDetailBean.unionNo)
        ToastUtils.show("复制成功")
    }
}
